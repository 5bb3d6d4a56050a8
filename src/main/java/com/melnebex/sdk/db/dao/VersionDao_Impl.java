/*
 * Implements VersionDao on Room for the version_info_data table. Each row holds an id, an env and
 * old and new version, agreement, privacy, summary and guide strings. The constructor builds one
 * statement holder for each write, and every holder is tied to the RoomDatabase passed in. insert
 * and deleteAll are suspending calls run through CoroutinesRoom. delete, update and queryByEnvId
 * block the calling thread and refuse to run inside a suspending transaction. Each write runs in
 * its own transaction, and a query rebuilds its row column by column into an OmniVersionDto.
 */
package com.melnebex.sdk.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnebex.sdk.db.entity.OmniVersionDto;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl implements VersionDao {
  // Database that all adapters and statements below are bound to; it also supplies the
  // transactions and the query call.
  private final RoomDatabase __db;

  // Writes all twelve columns; INSERT OR REPLACE means a row whose id is already taken is replaced
  // instead of failing.
  private final EntityInsertionAdapter<OmniVersionDto> __insertionAdapterOfOmniVersionDto;

  // Deletes by id only; all other fields of the object passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<OmniVersionDto> __deletionAdapterOfOmniVersionDto;

  // Rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<OmniVersionDto> __updateAdapterOfOmniVersionDto;

  // Reusable statement that empties the whole table; it must be acquired before each use and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOmniVersionDto = new EntityInsertionAdapter<OmniVersionDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, while any other id is written as is; an id of 5,
        // for example, stays 5.
        return "INSERT OR REPLACE INTO `version_info_data` (`id`,`env`,`oldVersion`,`oldAgreement`,`oldPrivacy`,`oldSummary`,`oldGuide`,`newVersion`,`newAgreement`,`newPrivacy`,`newSummary`,`newGuide`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniVersionDto value) {
        // Bind indexes are 1-based and follow the column list order; each nullable string is
        // checked, and bindNull is used when it is null.
        stmt.bindLong(1, value.getId());
        if (value.getEnv() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnv());
        }
        if (value.getOldVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOldVersion());
        }
        if (value.getOldAgreement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOldAgreement());
        }
        if (value.getOldPrivacy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldPrivacy());
        }
        if (value.getOldSummary() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOldSummary());
        }
        if (value.getOldGuide() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOldGuide());
        }
        if (value.getNewVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNewVersion());
        }
        if (value.getNewAgreement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNewAgreement());
        }
        if (value.getNewPrivacy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewPrivacy());
        }
        if (value.getNewSummary() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNewSummary());
        }
        if (value.getNewGuide() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNewGuide());
        }
      }
    };
    this.__deletionAdapterOfOmniVersionDto = new EntityDeletionOrUpdateAdapter<OmniVersionDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `version_info_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniVersionDto value) {
        // Binds only the id for the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOmniVersionDto = new EntityDeletionOrUpdateAdapter<OmniVersionDto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement. The id is bound twice: once as the
        // new value and once in the WHERE clause.
        return "UPDATE OR ABORT `version_info_data` SET `id` = ?,`env` = ?,`oldVersion` = ?,`oldAgreement` = ?,`oldPrivacy` = ?,`oldSummary` = ?,`oldGuide` = ?,`newVersion` = ?,`newAgreement` = ?,`newPrivacy` = ?,`newSummary` = ?,`newGuide` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniVersionDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getEnv() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnv());
        }
        if (value.getOldVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOldVersion());
        }
        if (value.getOldAgreement() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOldAgreement());
        }
        if (value.getOldPrivacy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldPrivacy());
        }
        if (value.getOldSummary() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOldSummary());
        }
        if (value.getOldGuide() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOldGuide());
        }
        if (value.getNewVersion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNewVersion());
        }
        if (value.getNewAgreement() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNewAgreement());
        }
        if (value.getNewPrivacy() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewPrivacy());
        }
        if (value.getNewSummary() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNewSummary());
        }
        if (value.getNewGuide() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNewGuide());
        }
        // Index 13 is the WHERE id, taken from the same object, so the update targets the row with
        // that id and keeps its id unchanged.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM version_info_data";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final OmniVersionDto versionDto, Continuation<? super Unit> continuation) {
    // Runs the Callable as a suspend call with the transaction flag set; the returned Object is
    // either the result or a suspension marker for the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only when insert returns normally. If insert throws,
        // endTransaction in finally ends the transaction without committing, and nothing is
        // written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOmniVersionDto.insert(versionDto);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int delete(final OmniVersionDto versionDto) {
    // Throws if this thread is inside a suspending transaction, so this blocking call is kept out
    // of those.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total holds the row count from the delete: 1 when a row with that id existed, 0 when none
      // did.
      int _total = 0;
      _total += __deletionAdapterOfOmniVersionDto.handle(versionDto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final OmniVersionDto versionDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows changed: 0 if no row has the object's id, since an update never inserts a row.
      int _total = 0;
      _total += __updateAdapterOfOmniVersionDto.handle(versionDto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction and released in finally after
        // endTransaction. It goes back to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public OmniVersionDto queryByEnvId(final String env) {
    // Only the first row is read. If several rows share an env, the query sets no order, so which
    // of them is returned is not fixed.
    final String _sql = "SELECT * FROM version_info_data WHERE env=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null env binds NULL; env=NULL is never true in SQL, so no row matches and the method
    // returns null.
    if (env == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, env);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly without being copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before reading. A column missing from the
      // result throws instead of being read at a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
      final int _cursorIndexOfOldVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "oldVersion");
      final int _cursorIndexOfOldAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "oldAgreement");
      final int _cursorIndexOfOldPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrivacy");
      final int _cursorIndexOfOldSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "oldSummary");
      final int _cursorIndexOfOldGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "oldGuide");
      final int _cursorIndexOfNewVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "newVersion");
      final int _cursorIndexOfNewAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "newAgreement");
      final int _cursorIndexOfNewPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "newPrivacy");
      final int _cursorIndexOfNewSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "newSummary");
      final int _cursorIndexOfNewGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "newGuide");
      final OmniVersionDto _result;
      // moveToFirst is false on an empty result, so an env with no stored row returns null, not an
      // empty object.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // The id column is read as a primitive long, with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEnv;
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null rather
        // than being read as a string.
        if (_cursor.isNull(_cursorIndexOfEnv)) {
          _tmpEnv = null;
        } else {
          _tmpEnv = _cursor.getString(_cursorIndexOfEnv);
        }
        final String _tmpOldVersion;
        if (_cursor.isNull(_cursorIndexOfOldVersion)) {
          _tmpOldVersion = null;
        } else {
          _tmpOldVersion = _cursor.getString(_cursorIndexOfOldVersion);
        }
        final String _tmpOldAgreement;
        if (_cursor.isNull(_cursorIndexOfOldAgreement)) {
          _tmpOldAgreement = null;
        } else {
          _tmpOldAgreement = _cursor.getString(_cursorIndexOfOldAgreement);
        }
        final String _tmpOldPrivacy;
        if (_cursor.isNull(_cursorIndexOfOldPrivacy)) {
          _tmpOldPrivacy = null;
        } else {
          _tmpOldPrivacy = _cursor.getString(_cursorIndexOfOldPrivacy);
        }
        final String _tmpOldSummary;
        if (_cursor.isNull(_cursorIndexOfOldSummary)) {
          _tmpOldSummary = null;
        } else {
          _tmpOldSummary = _cursor.getString(_cursorIndexOfOldSummary);
        }
        final String _tmpOldGuide;
        if (_cursor.isNull(_cursorIndexOfOldGuide)) {
          _tmpOldGuide = null;
        } else {
          _tmpOldGuide = _cursor.getString(_cursorIndexOfOldGuide);
        }
        final String _tmpNewVersion;
        if (_cursor.isNull(_cursorIndexOfNewVersion)) {
          _tmpNewVersion = null;
        } else {
          _tmpNewVersion = _cursor.getString(_cursorIndexOfNewVersion);
        }
        final String _tmpNewAgreement;
        if (_cursor.isNull(_cursorIndexOfNewAgreement)) {
          _tmpNewAgreement = null;
        } else {
          _tmpNewAgreement = _cursor.getString(_cursorIndexOfNewAgreement);
        }
        final String _tmpNewPrivacy;
        if (_cursor.isNull(_cursorIndexOfNewPrivacy)) {
          _tmpNewPrivacy = null;
        } else {
          _tmpNewPrivacy = _cursor.getString(_cursorIndexOfNewPrivacy);
        }
        final String _tmpNewSummary;
        if (_cursor.isNull(_cursorIndexOfNewSummary)) {
          _tmpNewSummary = null;
        } else {
          _tmpNewSummary = _cursor.getString(_cursorIndexOfNewSummary);
        }
        final String _tmpNewGuide;
        if (_cursor.isNull(_cursorIndexOfNewGuide)) {
          _tmpNewGuide = null;
        } else {
          _tmpNewGuide = _cursor.getString(_cursorIndexOfNewGuide);
        }
        // The arguments follow the column order id, env, the five old fields, then the five new
        // fields; reordering them would swap values between fields.
        _result = new OmniVersionDto(_tmpId,_tmpEnv,_tmpOldVersion,_tmpOldAgreement,_tmpOldPrivacy,_tmpOldSummary,_tmpOldGuide,_tmpNewVersion,_tmpNewAgreement,_tmpNewPrivacy,_tmpNewSummary,_tmpNewGuide);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query object in finally, so both are freed even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
