/*
 * Stores and reads the rows of table_init_info, mapping each row to an OmniInitInfoDto with 27
 * columns: an id, string settings, an int gameId and five login flags. The constructor builds
 * three statement adapters and one shared delete-all statement; every write method then runs one
 * of them against the single RoomDatabase __db inside a transaction. insert and deleteAll are
 * suspending calls run through CoroutinesRoom, while delete and update block the caller. The three
 * read paths map cursor columns by name in the same way. Booleans are stored as 0/1, and the
 * column guideUrl holds the DTO's childGuideUrl property.
 */
package com.melnebex.sdk.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnebex.sdk.db.entity.OmniInitInfoDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements InitDao over __db. Every statement text and column index here must stay in step with
 * the table_init_info schema and with the OmniInitInfoDto constructor order used by the read
 * methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InitDao_Impl implements InitDao {
  // The shared database handle. Every adapter, transaction and query in this class goes through
  // it, so all operations here see the same connection pool and invalidation tracker.
  private final RoomDatabase __db;

  // Writes a whole DTO as one row with INSERT OR REPLACE; insert() calls it.
  private final EntityInsertionAdapter<OmniInitInfoDto> __insertionAdapterOfOmniInitInfoDto;

  // Removes the row whose id equals the DTO's id; delete() calls it.
  private final EntityDeletionOrUpdateAdapter<OmniInitInfoDto> __deletionAdapterOfOmniInitInfoDto;

  // Rewrites every column of the row matched by the DTO's id; update() calls it.
  private final EntityDeletionOrUpdateAdapter<OmniInitInfoDto> __updateAdapterOfOmniInitInfoDto;

  // Reusable "delete every row" statement. deleteAll() must pair each acquire with a release so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all four statement holders up front so later calls only bind values and execute. The
  // SQL text comes from each createQuery the first time a statement is needed.
  public InitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs createQuery's column list with bind's parameter indexes. Parameter
    // n fills the n-th listed column, so adding or moving a column means changing both in the same
    // way.
    this.__insertionAdapterOfOmniInitInfoDto = new EntityInsertionAdapter<OmniInitInfoDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a DTO built with id 0 is written without
        // a concrete id, while a nonzero id such as 7 is written as is. With OR REPLACE, a new row
        // that conflicts on a unique or primary key, for example an existing id 7, deletes the old
        // row and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `table_init_info` (`id`,`appId`,`env`,`envId`,`entityId`,`gameId`,`distPhase`,`gameRegion`,`packageName`,`channel`,`mobileLogin`,`emailLogin`,`facebookLogin`,`fbAppId`,`fbAppSecret`,`googleLogin`,`googleClientId`,`googleClientSecret`,`steamLogin`,`steamAppId`,`steamKey`,`protocolVersion`,`agreementUrl`,`privacyUrl`,`summaryUrl`,`guideUrl`,`skdHosts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds all 27 parameters from the DTO. Nullable strings become SQL NULL when the getter
      // returns null; the id, gameId and boolean flags are always bound as integers.
      @Override
      public void bind(SupportSQLiteStatement stmt, OmniInitInfoDto value) {
        // Index 1 is the id that the nullif wrapper in the SQL inspects, so a 0 here is stored as
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getEnv() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnv());
        }
        if (value.getEnvId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnvId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntityId());
        }
        // gameId is bound with bindLong and no null branch; queryAll and the other readers read it
        // back with getInt.
        stmt.bindLong(6, value.getGameId());
        if (value.getDistPhase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistPhase());
        }
        if (value.getGameRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameRegion());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageName());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannel());
        }
        // Login flags are stored as integers: true is written as 1 and false as 0. The readers
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.getMobileLogin() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getEmailLogin() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFacebookLogin() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getFbAppId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFbAppId());
        }
        if (value.getFbAppSecret() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFbAppSecret());
        }
        final int _tmp_3;
        _tmp_3 = value.getGoogleLogin() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getGoogleClientId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoogleClientId());
        }
        if (value.getGoogleClientSecret() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGoogleClientSecret());
        }
        final int _tmp_4;
        _tmp_4 = value.getSteamLogin() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (value.getSteamAppId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSteamAppId());
        }
        if (value.getSteamKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSteamKey());
        }
        if (value.getProtocolVersion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProtocolVersion());
        }
        if (value.getAgreementUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAgreementUrl());
        }
        if (value.getPrivacyUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPrivacyUrl());
        }
        if (value.getSummaryUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSummaryUrl());
        }
        // The DTO property childGuideUrl is written to parameter 26, which the column list names
        // guideUrl; the readers look up "guideUrl" for the same property.
        if (value.getChildGuideUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getChildGuideUrl());
        }
        // Parameter 27 is the last one; the VALUES list has exactly 27 placeholders.
        if (value.getSkdHosts() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSkdHosts());
        }
      }
    };
    // Deletes by id only; the other fields of the passed DTO are ignored.
    this.__deletionAdapterOfOmniInitInfoDto = new EntityDeletionOrUpdateAdapter<OmniInitInfoDto>(__db) {
      @Override
      public String createQuery() {
        // Matches at most the rows whose id equals the bound value, so a DTO whose id is not in
        // the table deletes nothing.
        return "DELETE FROM `table_init_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniInitInfoDto value) {
        // The only parameter is the id, read from the DTO at call time.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter binds the same 27 values as the insert, in the same order, plus the id a
    // second time for the WHERE clause.
    this.__updateAdapterOfOmniInitInfoDto = new EntityDeletionOrUpdateAdapter<OmniInitInfoDto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. update() then skips
        // setTransactionSuccessful, so the surrounding transaction is rolled back.
        return "UPDATE OR ABORT `table_init_info` SET `id` = ?,`appId` = ?,`env` = ?,`envId` = ?,`entityId` = ?,`gameId` = ?,`distPhase` = ?,`gameRegion` = ?,`packageName` = ?,`channel` = ?,`mobileLogin` = ?,`emailLogin` = ?,`facebookLogin` = ?,`fbAppId` = ?,`fbAppSecret` = ?,`googleLogin` = ?,`googleClientId` = ?,`googleClientSecret` = ?,`steamLogin` = ?,`steamAppId` = ?,`steamKey` = ?,`protocolVersion` = ?,`agreementUrl` = ?,`privacyUrl` = ?,`summaryUrl` = ?,`guideUrl` = ?,`skdHosts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniInitInfoDto value) {
        // Parameters 1 to 27 mirror the insert binding exactly, including the childGuideUrl to
        // guideUrl pairing at index 26.
        stmt.bindLong(1, value.getId());
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppId());
        }
        if (value.getEnv() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnv());
        }
        if (value.getEnvId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnvId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntityId());
        }
        stmt.bindLong(6, value.getGameId());
        if (value.getDistPhase() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistPhase());
        }
        if (value.getGameRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGameRegion());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageName());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannel());
        }
        // Same 1/0 encoding of the login flags as the insert path, so rows written either way read
        // back identically.
        final int _tmp;
        _tmp = value.getMobileLogin() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getEmailLogin() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFacebookLogin() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getFbAppId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFbAppId());
        }
        if (value.getFbAppSecret() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFbAppSecret());
        }
        final int _tmp_3;
        _tmp_3 = value.getGoogleLogin() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getGoogleClientId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGoogleClientId());
        }
        if (value.getGoogleClientSecret() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGoogleClientSecret());
        }
        final int _tmp_4;
        _tmp_4 = value.getSteamLogin() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        if (value.getSteamAppId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSteamAppId());
        }
        if (value.getSteamKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSteamKey());
        }
        if (value.getProtocolVersion() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProtocolVersion());
        }
        if (value.getAgreementUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAgreementUrl());
        }
        if (value.getPrivacyUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPrivacyUrl());
        }
        if (value.getSummaryUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSummaryUrl());
        }
        if (value.getChildGuideUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getChildGuideUrl());
        }
        if (value.getSkdHosts() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSkdHosts());
        }
        // Parameter 28 feeds WHERE `id` = ?. Because SET `id` also receives the same value, the
        // matched row keeps its id; the id cannot be changed through this adapter. A DTO with id 5
        // rewrites only the row with id 5, if one exists.
        stmt.bindLong(28, value.getId());
      }
    };
    // Shared statement with no parameters; deleteAll acquires it, executes it and releases it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running it empties table_init_info.
        final String _query = "DELETE FROM table_init_info";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute runs the callable off the caller's thread in a
  // transaction context and returns either the Unit result or the coroutine suspension marker to
  // the Kotlin caller.
  @Override
  public Object insert(final OmniInitInfoDto omniInitInfoDto,
      final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the block as a transaction. The explicit begin/end below
    // nests inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, setTransactionSuccessful, end sequence commits only when insert returns
        // normally. An exception skips setTransactionSuccessful, and endTransaction then rolls the
        // insert back.
        __db.beginTransaction();
        try {
          // One DTO becomes one INSERT OR REPLACE, so calling this twice with the same nonzero id
          // leaves one row holding the second DTO's values.
          __insertionAdapterOfOmniInitInfoDto.insert(omniInitInfoDto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed before the
          // callable exits.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete returning the number of rows removed: 1 when a row with the DTO's id existed,
  // 0 when none did.
  @Override
  public int delete(final OmniInitInfoDto omniInitInfoDto) {
    // Room rejects this blocking call when it is made from inside a suspending transaction on the
    // current thread, rather than letting it run there.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id, executes the DELETE and returns its affected-row count, which becomes
      // the method's result.
      _total +=__deletionAdapterOfOmniInitInfoDto.handle(omniInitInfoDto);
      __db.setTransactionSuccessful();
      // The return happens before finally runs, so endTransaction commits after the count is
      // already computed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking update returning the number of rows changed: 0 if no row has the DTO's id, so callers
  // can tell a missed update from a successful one.
  @Override
  public int update(final OmniInitInfoDto omniInitInfoDto) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle executes the UPDATE OR ABORT; a constraint failure throws here and the finally
      // block rolls the transaction back.
      _total +=__updateAdapterOfOmniInitInfoDto.handle(omniInitInfoDto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending removal of all rows, run in a transaction context like insert.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the shared holder before the transaction begins and handed
        // back only in the finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; callers get Unit whether the table had zero
          // rows or many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction returns the statement to the holder even when the
          // delete threw, so the next deleteAll can reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read of every row in table order as returned by SQLite; no ORDER BY is applied.
  @Override
  public List<OmniInitInfoDto> queryAll() {
    final String _sql = "SELECT * FROM table_init_info";
    // Acquires a pooled query object with 0 bind arguments; it is released in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on __db without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. getColumnIndexOrThrow throws if a
      // column is missing, so renaming a column without updating these names fails on the first
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
      final int _cursorIndexOfEnvId = CursorUtil.getColumnIndexOrThrow(_cursor, "envId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfDistPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "distPhase");
      final int _cursorIndexOfGameRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameRegion");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfMobileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileLogin");
      final int _cursorIndexOfEmailLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "emailLogin");
      final int _cursorIndexOfFacebookLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookLogin");
      final int _cursorIndexOfFbAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "fbAppId");
      final int _cursorIndexOfFbAppSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "fbAppSecret");
      final int _cursorIndexOfGoogleLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "googleLogin");
      final int _cursorIndexOfGoogleClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleClientId");
      final int _cursorIndexOfGoogleClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "googleClientSecret");
      final int _cursorIndexOfSteamLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "steamLogin");
      final int _cursorIndexOfSteamAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "steamAppId");
      final int _cursorIndexOfSteamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "steamKey");
      final int _cursorIndexOfProtocolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolVersion");
      final int _cursorIndexOfAgreementUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementUrl");
      final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUrl");
      final int _cursorIndexOfSummaryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryUrl");
      // The "guideUrl" column feeds the DTO's childGuideUrl argument, matching the write side.
      final int _cursorIndexOfChildGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
      final int _cursorIndexOfSkdHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "skdHosts");
      // Presized to the cursor's row count; an empty table yields an empty list, not null.
      final List<OmniInitInfoDto> _result = new ArrayList<OmniInitInfoDto>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once.
      while(_cursor.moveToNext()) {
        final OmniInitInfoDto _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAppId;
        // Each nullable string column is checked with isNull first, so SQL NULL becomes a Java
        // null instead of whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final String _tmpEnv;
        if (_cursor.isNull(_cursorIndexOfEnv)) {
          _tmpEnv = null;
        } else {
          _tmpEnv = _cursor.getString(_cursorIndexOfEnv);
        }
        final String _tmpEnvId;
        if (_cursor.isNull(_cursorIndexOfEnvId)) {
          _tmpEnvId = null;
        } else {
          _tmpEnvId = _cursor.getString(_cursorIndexOfEnvId);
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        final String _tmpDistPhase;
        if (_cursor.isNull(_cursorIndexOfDistPhase)) {
          _tmpDistPhase = null;
        } else {
          _tmpDistPhase = _cursor.getString(_cursorIndexOfDistPhase);
        }
        final String _tmpGameRegion;
        if (_cursor.isNull(_cursorIndexOfGameRegion)) {
          _tmpGameRegion = null;
        } else {
          _tmpGameRegion = _cursor.getString(_cursorIndexOfGameRegion);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final boolean _tmpMobileLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileLogin);
        // Any nonzero stored value counts as true: 1 reads as true and 0 as false, and so would 2.
        _tmpMobileLogin = _tmp != 0;
        final boolean _tmpEmailLogin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailLogin);
        _tmpEmailLogin = _tmp_1 != 0;
        final boolean _tmpFacebookLogin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFacebookLogin);
        _tmpFacebookLogin = _tmp_2 != 0;
        final String _tmpFbAppId;
        if (_cursor.isNull(_cursorIndexOfFbAppId)) {
          _tmpFbAppId = null;
        } else {
          _tmpFbAppId = _cursor.getString(_cursorIndexOfFbAppId);
        }
        final String _tmpFbAppSecret;
        if (_cursor.isNull(_cursorIndexOfFbAppSecret)) {
          _tmpFbAppSecret = null;
        } else {
          _tmpFbAppSecret = _cursor.getString(_cursorIndexOfFbAppSecret);
        }
        final boolean _tmpGoogleLogin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGoogleLogin);
        _tmpGoogleLogin = _tmp_3 != 0;
        final String _tmpGoogleClientId;
        if (_cursor.isNull(_cursorIndexOfGoogleClientId)) {
          _tmpGoogleClientId = null;
        } else {
          _tmpGoogleClientId = _cursor.getString(_cursorIndexOfGoogleClientId);
        }
        final String _tmpGoogleClientSecret;
        if (_cursor.isNull(_cursorIndexOfGoogleClientSecret)) {
          _tmpGoogleClientSecret = null;
        } else {
          _tmpGoogleClientSecret = _cursor.getString(_cursorIndexOfGoogleClientSecret);
        }
        final boolean _tmpSteamLogin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSteamLogin);
        _tmpSteamLogin = _tmp_4 != 0;
        final String _tmpSteamAppId;
        if (_cursor.isNull(_cursorIndexOfSteamAppId)) {
          _tmpSteamAppId = null;
        } else {
          _tmpSteamAppId = _cursor.getString(_cursorIndexOfSteamAppId);
        }
        final String _tmpSteamKey;
        if (_cursor.isNull(_cursorIndexOfSteamKey)) {
          _tmpSteamKey = null;
        } else {
          _tmpSteamKey = _cursor.getString(_cursorIndexOfSteamKey);
        }
        final String _tmpProtocolVersion;
        if (_cursor.isNull(_cursorIndexOfProtocolVersion)) {
          _tmpProtocolVersion = null;
        } else {
          _tmpProtocolVersion = _cursor.getString(_cursorIndexOfProtocolVersion);
        }
        final String _tmpAgreementUrl;
        if (_cursor.isNull(_cursorIndexOfAgreementUrl)) {
          _tmpAgreementUrl = null;
        } else {
          _tmpAgreementUrl = _cursor.getString(_cursorIndexOfAgreementUrl);
        }
        final String _tmpPrivacyUrl;
        if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
          _tmpPrivacyUrl = null;
        } else {
          _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
        }
        final String _tmpSummaryUrl;
        if (_cursor.isNull(_cursorIndexOfSummaryUrl)) {
          _tmpSummaryUrl = null;
        } else {
          _tmpSummaryUrl = _cursor.getString(_cursorIndexOfSummaryUrl);
        }
        final String _tmpChildGuideUrl;
        if (_cursor.isNull(_cursorIndexOfChildGuideUrl)) {
          _tmpChildGuideUrl = null;
        } else {
          _tmpChildGuideUrl = _cursor.getString(_cursorIndexOfChildGuideUrl);
        }
        final String _tmpSkdHosts;
        if (_cursor.isNull(_cursorIndexOfSkdHosts)) {
          _tmpSkdHosts = null;
        } else {
          _tmpSkdHosts = _cursor.getString(_cursorIndexOfSkdHosts);
        }
        // Arguments must follow the DTO constructor's parameter order; the cursor indexes are
        // found by name, so only this call fixes the order.
        _item = new OmniInitInfoDto(_tmpId,_tmpAppId,_tmpEnv,_tmpEnvId,_tmpEntityId,_tmpGameId,_tmpDistPhase,_tmpGameRegion,_tmpPackageName,_tmpChannel,_tmpMobileLogin,_tmpEmailLogin,_tmpFacebookLogin,_tmpFbAppId,_tmpFbAppSecret,_tmpGoogleLogin,_tmpGoogleClientId,_tmpGoogleClientSecret,_tmpSteamLogin,_tmpSteamAppId,_tmpSteamKey,_tmpProtocolVersion,_tmpAgreementUrl,_tmpPrivacyUrl,_tmpSummaryUrl,_tmpChildGuideUrl,_tmpSkdHosts);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to its pool on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of a single row by id, returning null when no row matches.
  @Override
  public OmniInitInfoDto queryById(final long id) {
    final String _sql = "SELECT * FROM table_init_info WHERE id=?";
    // The pooled query takes one bind argument, which the next line fills with id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes in SQLite start at 1, so the single placeholder is index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
      final int _cursorIndexOfEnvId = CursorUtil.getColumnIndexOrThrow(_cursor, "envId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfDistPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "distPhase");
      final int _cursorIndexOfGameRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameRegion");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfMobileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileLogin");
      final int _cursorIndexOfEmailLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "emailLogin");
      final int _cursorIndexOfFacebookLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookLogin");
      final int _cursorIndexOfFbAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "fbAppId");
      final int _cursorIndexOfFbAppSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "fbAppSecret");
      final int _cursorIndexOfGoogleLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "googleLogin");
      final int _cursorIndexOfGoogleClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleClientId");
      final int _cursorIndexOfGoogleClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "googleClientSecret");
      final int _cursorIndexOfSteamLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "steamLogin");
      final int _cursorIndexOfSteamAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "steamAppId");
      final int _cursorIndexOfSteamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "steamKey");
      final int _cursorIndexOfProtocolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolVersion");
      final int _cursorIndexOfAgreementUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementUrl");
      final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUrl");
      final int _cursorIndexOfSummaryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryUrl");
      final int _cursorIndexOfChildGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
      final int _cursorIndexOfSkdHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "skdHosts");
      final OmniInitInfoDto _result;
      // Only the first row is read. If several rows shared the id, the rest would be ignored; with
      // no rows the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final String _tmpEnv;
        if (_cursor.isNull(_cursorIndexOfEnv)) {
          _tmpEnv = null;
        } else {
          _tmpEnv = _cursor.getString(_cursorIndexOfEnv);
        }
        final String _tmpEnvId;
        if (_cursor.isNull(_cursorIndexOfEnvId)) {
          _tmpEnvId = null;
        } else {
          _tmpEnvId = _cursor.getString(_cursorIndexOfEnvId);
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpGameId;
        _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        final String _tmpDistPhase;
        if (_cursor.isNull(_cursorIndexOfDistPhase)) {
          _tmpDistPhase = null;
        } else {
          _tmpDistPhase = _cursor.getString(_cursorIndexOfDistPhase);
        }
        final String _tmpGameRegion;
        if (_cursor.isNull(_cursorIndexOfGameRegion)) {
          _tmpGameRegion = null;
        } else {
          _tmpGameRegion = _cursor.getString(_cursorIndexOfGameRegion);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final boolean _tmpMobileLogin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMobileLogin);
        _tmpMobileLogin = _tmp != 0;
        final boolean _tmpEmailLogin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEmailLogin);
        _tmpEmailLogin = _tmp_1 != 0;
        final boolean _tmpFacebookLogin;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFacebookLogin);
        _tmpFacebookLogin = _tmp_2 != 0;
        final String _tmpFbAppId;
        if (_cursor.isNull(_cursorIndexOfFbAppId)) {
          _tmpFbAppId = null;
        } else {
          _tmpFbAppId = _cursor.getString(_cursorIndexOfFbAppId);
        }
        final String _tmpFbAppSecret;
        if (_cursor.isNull(_cursorIndexOfFbAppSecret)) {
          _tmpFbAppSecret = null;
        } else {
          _tmpFbAppSecret = _cursor.getString(_cursorIndexOfFbAppSecret);
        }
        final boolean _tmpGoogleLogin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGoogleLogin);
        _tmpGoogleLogin = _tmp_3 != 0;
        final String _tmpGoogleClientId;
        if (_cursor.isNull(_cursorIndexOfGoogleClientId)) {
          _tmpGoogleClientId = null;
        } else {
          _tmpGoogleClientId = _cursor.getString(_cursorIndexOfGoogleClientId);
        }
        final String _tmpGoogleClientSecret;
        if (_cursor.isNull(_cursorIndexOfGoogleClientSecret)) {
          _tmpGoogleClientSecret = null;
        } else {
          _tmpGoogleClientSecret = _cursor.getString(_cursorIndexOfGoogleClientSecret);
        }
        final boolean _tmpSteamLogin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSteamLogin);
        _tmpSteamLogin = _tmp_4 != 0;
        final String _tmpSteamAppId;
        if (_cursor.isNull(_cursorIndexOfSteamAppId)) {
          _tmpSteamAppId = null;
        } else {
          _tmpSteamAppId = _cursor.getString(_cursorIndexOfSteamAppId);
        }
        final String _tmpSteamKey;
        if (_cursor.isNull(_cursorIndexOfSteamKey)) {
          _tmpSteamKey = null;
        } else {
          _tmpSteamKey = _cursor.getString(_cursorIndexOfSteamKey);
        }
        final String _tmpProtocolVersion;
        if (_cursor.isNull(_cursorIndexOfProtocolVersion)) {
          _tmpProtocolVersion = null;
        } else {
          _tmpProtocolVersion = _cursor.getString(_cursorIndexOfProtocolVersion);
        }
        final String _tmpAgreementUrl;
        if (_cursor.isNull(_cursorIndexOfAgreementUrl)) {
          _tmpAgreementUrl = null;
        } else {
          _tmpAgreementUrl = _cursor.getString(_cursorIndexOfAgreementUrl);
        }
        final String _tmpPrivacyUrl;
        if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
          _tmpPrivacyUrl = null;
        } else {
          _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
        }
        final String _tmpSummaryUrl;
        if (_cursor.isNull(_cursorIndexOfSummaryUrl)) {
          _tmpSummaryUrl = null;
        } else {
          _tmpSummaryUrl = _cursor.getString(_cursorIndexOfSummaryUrl);
        }
        final String _tmpChildGuideUrl;
        if (_cursor.isNull(_cursorIndexOfChildGuideUrl)) {
          _tmpChildGuideUrl = null;
        } else {
          _tmpChildGuideUrl = _cursor.getString(_cursorIndexOfChildGuideUrl);
        }
        final String _tmpSkdHosts;
        if (_cursor.isNull(_cursorIndexOfSkdHosts)) {
          _tmpSkdHosts = null;
        } else {
          _tmpSkdHosts = _cursor.getString(_cursorIndexOfSkdHosts);
        }
        // Same constructor order and column mapping as queryAll, so both methods return equal DTOs
        // for the same row.
        _result = new OmniInitInfoDto(_tmpId,_tmpAppId,_tmpEnv,_tmpEnvId,_tmpEntityId,_tmpGameId,_tmpDistPhase,_tmpGameRegion,_tmpPackageName,_tmpChannel,_tmpMobileLogin,_tmpEmailLogin,_tmpFacebookLogin,_tmpFbAppId,_tmpFbAppSecret,_tmpGoogleLogin,_tmpGoogleClientId,_tmpGoogleClientSecret,_tmpSteamLogin,_tmpSteamAppId,_tmpSteamKey,_tmpProtocolVersion,_tmpAgreementUrl,_tmpPrivacyUrl,_tmpSummaryUrl,_tmpChildGuideUrl,_tmpSkdHosts);
      } else {
        // The empty result is signalled with null, not an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observable read of all rows. The returned LiveData reruns the query whenever Room's
  // invalidation tracker reports a change to table_init_info, such as any insert, update, delete
  // or deleteAll from this class.
  @Override
  public LiveData<List<OmniInitInfoDto>> queryAllLiveData() {
    final String _sql = "SELECT * FROM table_init_info";
    // The query object is acquired once and reused by every rerun of the callable below. That is
    // why the callable's finally block closes only the cursor and leaves the statement unreleased.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which writes trigger a refresh. The false argument
    // means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_init_info"}, false, new Callable<List<OmniInitInfoDto>>() {
      @Override
      public List<OmniInitInfoDto> call() throws Exception {
        // Runs on Room's query executor each time the LiveData is refreshed, not on the thread
        // that called queryAllLiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
          final int _cursorIndexOfEnvId = CursorUtil.getColumnIndexOrThrow(_cursor, "envId");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfDistPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "distPhase");
          final int _cursorIndexOfGameRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "gameRegion");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfMobileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileLogin");
          final int _cursorIndexOfEmailLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "emailLogin");
          final int _cursorIndexOfFacebookLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookLogin");
          final int _cursorIndexOfFbAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "fbAppId");
          final int _cursorIndexOfFbAppSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "fbAppSecret");
          final int _cursorIndexOfGoogleLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "googleLogin");
          final int _cursorIndexOfGoogleClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleClientId");
          final int _cursorIndexOfGoogleClientSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "googleClientSecret");
          final int _cursorIndexOfSteamLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "steamLogin");
          final int _cursorIndexOfSteamAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "steamAppId");
          final int _cursorIndexOfSteamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "steamKey");
          final int _cursorIndexOfProtocolVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "protocolVersion");
          final int _cursorIndexOfAgreementUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "agreementUrl");
          final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUrl");
          final int _cursorIndexOfSummaryUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryUrl");
          final int _cursorIndexOfChildGuideUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "guideUrl");
          final int _cursorIndexOfSkdHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "skdHosts");
          // Each refresh builds a fresh list; an empty table delivers an empty list to observers.
          final List<OmniInitInfoDto> _result = new ArrayList<OmniInitInfoDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OmniInitInfoDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final String _tmpEnv;
            if (_cursor.isNull(_cursorIndexOfEnv)) {
              _tmpEnv = null;
            } else {
              _tmpEnv = _cursor.getString(_cursorIndexOfEnv);
            }
            final String _tmpEnvId;
            if (_cursor.isNull(_cursorIndexOfEnvId)) {
              _tmpEnvId = null;
            } else {
              _tmpEnvId = _cursor.getString(_cursorIndexOfEnvId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final int _tmpGameId;
            _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
            final String _tmpDistPhase;
            if (_cursor.isNull(_cursorIndexOfDistPhase)) {
              _tmpDistPhase = null;
            } else {
              _tmpDistPhase = _cursor.getString(_cursorIndexOfDistPhase);
            }
            final String _tmpGameRegion;
            if (_cursor.isNull(_cursorIndexOfGameRegion)) {
              _tmpGameRegion = null;
            } else {
              _tmpGameRegion = _cursor.getString(_cursorIndexOfGameRegion);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpChannel;
            if (_cursor.isNull(_cursorIndexOfChannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            }
            final boolean _tmpMobileLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileLogin);
            _tmpMobileLogin = _tmp != 0;
            final boolean _tmpEmailLogin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEmailLogin);
            _tmpEmailLogin = _tmp_1 != 0;
            final boolean _tmpFacebookLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFacebookLogin);
            _tmpFacebookLogin = _tmp_2 != 0;
            final String _tmpFbAppId;
            if (_cursor.isNull(_cursorIndexOfFbAppId)) {
              _tmpFbAppId = null;
            } else {
              _tmpFbAppId = _cursor.getString(_cursorIndexOfFbAppId);
            }
            final String _tmpFbAppSecret;
            if (_cursor.isNull(_cursorIndexOfFbAppSecret)) {
              _tmpFbAppSecret = null;
            } else {
              _tmpFbAppSecret = _cursor.getString(_cursorIndexOfFbAppSecret);
            }
            final boolean _tmpGoogleLogin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfGoogleLogin);
            _tmpGoogleLogin = _tmp_3 != 0;
            final String _tmpGoogleClientId;
            if (_cursor.isNull(_cursorIndexOfGoogleClientId)) {
              _tmpGoogleClientId = null;
            } else {
              _tmpGoogleClientId = _cursor.getString(_cursorIndexOfGoogleClientId);
            }
            final String _tmpGoogleClientSecret;
            if (_cursor.isNull(_cursorIndexOfGoogleClientSecret)) {
              _tmpGoogleClientSecret = null;
            } else {
              _tmpGoogleClientSecret = _cursor.getString(_cursorIndexOfGoogleClientSecret);
            }
            final boolean _tmpSteamLogin;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSteamLogin);
            _tmpSteamLogin = _tmp_4 != 0;
            final String _tmpSteamAppId;
            if (_cursor.isNull(_cursorIndexOfSteamAppId)) {
              _tmpSteamAppId = null;
            } else {
              _tmpSteamAppId = _cursor.getString(_cursorIndexOfSteamAppId);
            }
            final String _tmpSteamKey;
            if (_cursor.isNull(_cursorIndexOfSteamKey)) {
              _tmpSteamKey = null;
            } else {
              _tmpSteamKey = _cursor.getString(_cursorIndexOfSteamKey);
            }
            final String _tmpProtocolVersion;
            if (_cursor.isNull(_cursorIndexOfProtocolVersion)) {
              _tmpProtocolVersion = null;
            } else {
              _tmpProtocolVersion = _cursor.getString(_cursorIndexOfProtocolVersion);
            }
            final String _tmpAgreementUrl;
            if (_cursor.isNull(_cursorIndexOfAgreementUrl)) {
              _tmpAgreementUrl = null;
            } else {
              _tmpAgreementUrl = _cursor.getString(_cursorIndexOfAgreementUrl);
            }
            final String _tmpPrivacyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
              _tmpPrivacyUrl = null;
            } else {
              _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
            }
            final String _tmpSummaryUrl;
            if (_cursor.isNull(_cursorIndexOfSummaryUrl)) {
              _tmpSummaryUrl = null;
            } else {
              _tmpSummaryUrl = _cursor.getString(_cursorIndexOfSummaryUrl);
            }
            final String _tmpChildGuideUrl;
            if (_cursor.isNull(_cursorIndexOfChildGuideUrl)) {
              _tmpChildGuideUrl = null;
            } else {
              _tmpChildGuideUrl = _cursor.getString(_cursorIndexOfChildGuideUrl);
            }
            final String _tmpSkdHosts;
            if (_cursor.isNull(_cursorIndexOfSkdHosts)) {
              _tmpSkdHosts = null;
            } else {
              _tmpSkdHosts = _cursor.getString(_cursorIndexOfSkdHosts);
            }
            // Same column-to-constructor mapping as queryAll and queryById, so changes to the DTO
            // must be applied in all three places.
            _item = new OmniInitInfoDto(_tmpId,_tmpAppId,_tmpEnv,_tmpEnvId,_tmpEntityId,_tmpGameId,_tmpDistPhase,_tmpGameRegion,_tmpPackageName,_tmpChannel,_tmpMobileLogin,_tmpEmailLogin,_tmpFacebookLogin,_tmpFbAppId,_tmpFbAppSecret,_tmpGoogleLogin,_tmpGoogleClientId,_tmpGoogleClientSecret,_tmpSteamLogin,_tmpSteamAppId,_tmpSteamKey,_tmpProtocolVersion,_tmpAgreementUrl,_tmpPrivacyUrl,_tmpSummaryUrl,_tmpChildGuideUrl,_tmpSkdHosts);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes this refresh's cursor only; the shared statement stays acquired for the next
          // refresh.
          _cursor.close();
        }
      }

      // Releases the shared query object when the callable itself is finalized, the only place
      // this statement is returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps to a long, an int, a boolean or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
