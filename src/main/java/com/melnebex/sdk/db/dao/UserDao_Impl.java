/*
 * Stores and loads OmniUserDto records in the user_info_data table through a RoomDatabase, and
 * exposes each operation as a Kotlin suspend function. The constructor builds reusable statement
 * objects once: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and
 * two shared DELETE statements. The write methods run these inside a database transaction through
 * CoroutinesRoom.execute. The read methods bind their arguments to a pooled RoomSQLiteQuery, map
 * every column of each row back into an OmniUserDto, and close the cursor and release the query in
 * a finally block. The bindings list is the one field not stored as a plain column value:
 * BindingConverter turns it into a string on write and back into a list on read, so both
 * directions depend on that converter staying symmetric.
 */
package com.melnebex.sdk.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnebex.sdk.db.converts.BindingConverter;
import com.melnebex.sdk.db.entity.BindingInfoDto;
import com.melnebex.sdk.db.entity.OmniUserDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every adapter and shared statement below is bound to; the write methods open and
  // close transactions on it, and the read methods run their queries against it.
  private final RoomDatabase __db;

  // Writes OmniUserDto rows with INSERT OR REPLACE; built once here and reused by both insert and
  // insertAll, so its column order and bind indexes serve single and batch inserts alike.
  private final EntityInsertionAdapter<OmniUserDto> __insertionAdapterOfOmniUserDto;

  // One converter instance is shared by the insert and update binders and by every read mapper, so
  // the string a row is written with is the same format revert later parses.
  private final BindingConverter __bindingConverter = new BindingConverter();

  // Deletes by primary key alone: only the entity's id is bound, so any copy of an entity whose id
  // matches a stored row removes that row, whatever its other fields hold.
  private final EntityDeletionOrUpdateAdapter<OmniUserDto> __deletionAdapterOfOmniUserDto;

  // Rewrites all seventeen columns of the row whose id equals the entity's id; used only by
  // update.
  private final EntityDeletionOrUpdateAdapter<OmniUserDto> __updateAdapterOfOmniUserDto;

  // Shared statement behind deleteAllUsers; each use must pair acquire with release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // Shared statement behind deleteByIdAndLoginType; its two placeholders are rebound on every
  // call, so values from an earlier call never carry over into a later one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndLoginType;

  // Only creates the adapter and statement objects; no SQL runs here, and each statement is
  // compiled by the library the first time it is acquired.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column list in the INSERT and the bind indexes below must stay aligned one to one: index 1
    // is id, index 17 is bindings.
    this.__insertionAdapterOfOmniUserDto = new EntityInsertionAdapter<OmniUserDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL; when id is the integer primary key, SQLite then
        // picks a new key instead of writing row 0, while a non-zero id such as 5 replaces any
        // existing row 5 through OR REPLACE.
        return "INSERT OR REPLACE INTO `user_info_data` (`id`,`omniId`,`omniToken`,`expireTime`,`appId`,`accId`,`accToken`,`openId`,`isReg`,`serverTime`,`ageLevel`,`isRn`,`isAdult`,`isActive`,`loginType`,`userName`,`bindings`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniUserDto value) {
        // id is always bound as a long with no null branch; the nullif in the SQL, not this code,
        // handles the 0 case.
        stmt.bindLong(1, value.getId());
        // Each nullable string field is bound as SQL NULL when null, because bindString on the
        // Android statement does not accept a null value.
        if (value.getOmniId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOmniId());
        }
        if (value.getOmniToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOmniToken());
        }
        // expireTime is a nullable boxed number; a non-null value is unboxed and widened to long
        // for bindLong, and null becomes SQL NULL.
        if (value.getExpireTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExpireTime());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppId());
        }
        if (value.getAccId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccId());
        }
        if (value.getAccToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccToken());
        }
        if (value.getOpenId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenId());
        }
        // Booleans are stored as 1 for true and 0 for false; the read mappers turn any non-zero
        // value back into true.
        final int _tmp = value.isReg() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // serverTime and ageLevel have no null branch and go straight to bindLong.
        stmt.bindLong(10, value.getServerTime());
        stmt.bindLong(11, value.getAgeLevel());
        final int _tmp_1 = value.isRn() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.isAdult() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getLoginType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLoginType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
        // The bindings list is serialized by the converter; if the converter returns null, the
        // column is stored as SQL NULL and revert receives null on read.
        final String _tmp_4 = __bindingConverter.converter(value.getBindings());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
      }
    };
    // Backs delete, deleteList and deleteSome; handle runs it for one entity and handleMultiple
    // for each element of a list or array.
    this.__deletionAdapterOfOmniUserDto = new EntityDeletionOrUpdateAdapter<OmniUserDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_info_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniUserDto value) {
        // The WHERE key is the entity's id; for an entity with id 9, the row with id 9 is removed,
        // and nothing happens when no such row exists.
        stmt.bindLong(1, value.getId());
      }
    };
    // Backs update; its placeholders 1 to 17 follow the same order as the insert adapter, plus an
    // 18th for the WHERE clause.
    this.__updateAdapterOfOmniUserDto = new EntityDeletionOrUpdateAdapter<OmniUserDto>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate unique value, fail this
        // statement with an exception instead of replacing another row.
        return "UPDATE OR ABORT `user_info_data` SET `id` = ?,`omniId` = ?,`omniToken` = ?,`expireTime` = ?,`appId` = ?,`accId` = ?,`accToken` = ?,`openId` = ?,`isReg` = ?,`serverTime` = ?,`ageLevel` = ?,`isRn` = ?,`isAdult` = ?,`isActive` = ?,`loginType` = ?,`userName` = ?,`bindings` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OmniUserDto value) {
        // Placeholder 1 writes the id column back with the same value the WHERE clause matches, so
        // the key of the row never changes through this path.
        stmt.bindLong(1, value.getId());
        if (value.getOmniId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOmniId());
        }
        if (value.getOmniToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOmniToken());
        }
        if (value.getExpireTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExpireTime());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppId());
        }
        if (value.getAccId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccId());
        }
        if (value.getAccToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccToken());
        }
        if (value.getOpenId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenId());
        }
        // Same 1/0 encoding of booleans as the insert binder, so a row written by either path
        // reads back identically.
        final int _tmp = value.isReg() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getServerTime());
        stmt.bindLong(11, value.getAgeLevel());
        final int _tmp_1 = value.isRn() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.isAdult() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getLoginType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLoginType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
        // Serialized with the same converter as the insert path, so an updated bindings list is
        // stored in the same string format.
        final String _tmp_4 = __bindingConverter.converter(value.getBindings());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // Placeholder 18 is the WHERE key; for an entity with id 7 the statement sets the columns
        // of row 7 where id = 7, and if no row 7 exists nothing changes and no row is added.
        stmt.bindLong(18, value.getId());
      }
    };
    // Clears the whole table: the query has no WHERE clause.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_info_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdAndLoginType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows on accId and loginType together; a row is removed only when both columns
        // equal the bound values.
        final String _query = "DELETE FROM user_info_data WHERE accId=? AND loginType=?";
        return _query;
      }
    };
  }

  // Inserts or replaces a single row and completes with Unit; the Object return type is the Java
  // form of a Kotlin suspend function.
  @Override
  public Object insert(final OmniUserDto element, Continuation<? super Unit> continuation) {
    // Passing true asks CoroutinesRoom.execute to run the callable as a transaction-bound write
    // rather than as a plain read.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and the finally block's
        // endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOmniUserDto.insert(element);
          // Marking success before endTransaction is what makes the transaction commit; without
          // this call every write here would be rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list inside one transaction, so a failure on any element rolls back the
  // elements already written; an empty list writes nothing and still commits an empty transaction.
  @Override
  public Object insertAll(final List<OmniUserDto> list, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOmniUserDto.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id equals element's id; other fields of element play no part.
  @Override
  public Object delete(final OmniUserDto element, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is discarded here, so the caller
          // cannot tell whether a matching row existed.
          __deletionAdapterOfOmniUserDto.handle(element);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each element's row by id inside one transaction, so either every delete in the list
  // takes effect or none does.
  @Override
  public Object deleteList(final List<OmniUserDto> elements, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOmniUserDto.handleMultiple(elements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Array form of deleteList, with the same one-transaction, all-or-nothing behaviour.
  @Override
  public Object deleteSome(final OmniUserDto[] elements, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOmniUserDto.handleMultiple(elements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row with element's values by id; if no row has that id the call
  // completes normally and changes nothing.
  @Override
  public Object update(final OmniUserDto element, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 18 placeholders through the update adapter and runs the statement
          // once for this element.
          __updateAdapterOfOmniUserDto.handle(element);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row of user_info_data in a single statement inside a transaction.
  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released only after it
        // ends, so it stays reserved for this call the whole time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows that executeUpdateDelete returns is ignored; an already
          // empty table completes the same way.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction in the finally block, so the statement goes back for
          // reuse even when the delete throws.
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the rows whose accId and loginType both equal the arguments; despite the method name,
  // the table's id column is not used.
  @Override
  public Object deleteByIdAndLoginType(final String accId, final String loginType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound inside the callable, after acquire, so they overwrite whatever a
        // previous call left on the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAndLoginType.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL; since "accId = NULL" is never true in SQL, a null
        // accId or loginType deletes no rows.
        if (accId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accId);
        }
        _argIndex = 2;
        if (loginType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, loginType);
        }
        // Binding happens before the transaction opens, so only the execution itself runs inside
        // it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returning the statement here keeps the shared instance usable by the next
          // deleteByIdAndLoginType call, including after a failure.
          __preparedStmtOfDeleteByIdAndLoginType.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads every row of the table in no particular order; an empty table gives an empty list, never
  // null.
  @Override
  public Object queryAll(final Continuation<? super List<OmniUserDto>> continuation) {
    final String _sql = "SELECT * FROM user_info_data";
    // The query is taken from a shared pool with zero bind arguments and must be released once the
    // cursor is done with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that does not need to run inside a write transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OmniUserDto>>() {
      @Override
      public List<OmniUserDto> call() throws Exception {
        // The cursor is read in place rather than copied, and must be closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, so the order of columns
          // in SELECT * does not matter; a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOmniId = CursorUtil.getColumnIndexOrThrow(_cursor, "omniId");
          final int _cursorIndexOfOmniToken = CursorUtil.getColumnIndexOrThrow(_cursor, "omniToken");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfAccToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accToken");
          final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
          final int _cursorIndexOfIsReg = CursorUtil.getColumnIndexOrThrow(_cursor, "isReg");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
          final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
          final int _cursorIndexOfIsRn = CursorUtil.getColumnIndexOrThrow(_cursor, "isRn");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBindings = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings");
          // Capacity is preset to the cursor's row count, so the list does not grow while rows are
          // added.
          final List<OmniUserDto> _result = new ArrayList<OmniUserDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OmniUserDto _item;
            final long _tmpId;
            // id is read as a long with no null check, matching the primitive long the entity
            // constructor takes.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOmniId;
            // Each nullable text column is checked with isNull first, so an SQL NULL becomes a
            // Java null rather than whatever getString would give for it.
            if (_cursor.isNull(_cursorIndexOfOmniId)) {
              _tmpOmniId = null;
            } else {
              _tmpOmniId = _cursor.getString(_cursorIndexOfOmniId);
            }
            final String _tmpOmniToken;
            if (_cursor.isNull(_cursorIndexOfOmniToken)) {
              _tmpOmniToken = null;
            } else {
              _tmpOmniToken = _cursor.getString(_cursorIndexOfOmniToken);
            }
            // expireTime maps to a boxed Integer, so a NULL column stays null, while a stored
            // value is read with getInt.
            final Integer _tmpExpireTime;
            if (_cursor.isNull(_cursorIndexOfExpireTime)) {
              _tmpExpireTime = null;
            } else {
              _tmpExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            }
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final String _tmpAccId;
            if (_cursor.isNull(_cursorIndexOfAccId)) {
              _tmpAccId = null;
            } else {
              _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
            }
            final String _tmpAccToken;
            if (_cursor.isNull(_cursorIndexOfAccToken)) {
              _tmpAccToken = null;
            } else {
              _tmpAccToken = _cursor.getString(_cursorIndexOfAccToken);
            }
            final String _tmpOpenId;
            if (_cursor.isNull(_cursorIndexOfOpenId)) {
              _tmpOpenId = null;
            } else {
              _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
            }
            // Any non-zero stored value becomes true; for example a stored 1 or 2 gives true and 0
            // gives false.
            final boolean _tmpIsReg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReg);
            _tmpIsReg = _tmp != 0;
            // serverTime and ageLevel are read with getInt and no null check, matching the
            // primitive int constructor parameters.
            final int _tmpServerTime;
            _tmpServerTime = _cursor.getInt(_cursorIndexOfServerTime);
            final int _tmpAgeLevel;
            _tmpAgeLevel = _cursor.getInt(_cursorIndexOfAgeLevel);
            final boolean _tmpIsRn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRn);
            _tmpIsRn = _tmp_1 != 0;
            final boolean _tmpIsAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBindings;
            if (_cursor.isNull(_cursorIndexOfBindings)) {
              _tmpBindings = null;
            } else {
              _tmpBindings = _cursor.getString(_cursorIndexOfBindings);
            }
            // revert rebuilds the bindings list from the stored string, and it receives null when
            // the column is NULL.
            final List<BindingInfoDto> _tmpBindings_1;
            _tmpBindings_1 = __bindingConverter.revert(_tmpBindings);
            // Constructor arguments are positional, so their order must match the OmniUserDto
            // constructor exactly, id first and bindings last.
            _item = new OmniUserDto(_tmpId,_tmpOmniId,_tmpOmniToken,_tmpExpireTime,_tmpAppId,_tmpAccId,_tmpAccToken,_tmpOpenId,_tmpIsReg,_tmpServerTime,_tmpAgeLevel,_tmpIsRn,_tmpIsAdult,_tmpIsActive,_tmpLoginType,_tmpUserName,_tmpBindings_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on both the normal and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every row sorted by serverTime, largest first; rows with serverTime 300, 100 and 200
  // come back as 300, 200, 100, and the order of equal values is not fixed.
  @Override
  public Object queryAllByLoginTime(final Continuation<? super List<OmniUserDto>> continuation) {
    // Without the ORDER BY this would return the same rows as queryAll; only the sort differs.
    final String _sql = "SELECT * FROM user_info_data ORDER BY serverTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OmniUserDto>>() {
      @Override
      public List<OmniUserDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOmniId = CursorUtil.getColumnIndexOrThrow(_cursor, "omniId");
          final int _cursorIndexOfOmniToken = CursorUtil.getColumnIndexOrThrow(_cursor, "omniToken");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfAccToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accToken");
          final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
          final int _cursorIndexOfIsReg = CursorUtil.getColumnIndexOrThrow(_cursor, "isReg");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
          final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
          final int _cursorIndexOfIsRn = CursorUtil.getColumnIndexOrThrow(_cursor, "isRn");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBindings = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings");
          // Rows are appended in cursor order, so the list keeps the descending serverTime order
          // of the query.
          final List<OmniUserDto> _result = new ArrayList<OmniUserDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OmniUserDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOmniId;
            if (_cursor.isNull(_cursorIndexOfOmniId)) {
              _tmpOmniId = null;
            } else {
              _tmpOmniId = _cursor.getString(_cursorIndexOfOmniId);
            }
            final String _tmpOmniToken;
            if (_cursor.isNull(_cursorIndexOfOmniToken)) {
              _tmpOmniToken = null;
            } else {
              _tmpOmniToken = _cursor.getString(_cursorIndexOfOmniToken);
            }
            final Integer _tmpExpireTime;
            if (_cursor.isNull(_cursorIndexOfExpireTime)) {
              _tmpExpireTime = null;
            } else {
              _tmpExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            }
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final String _tmpAccId;
            if (_cursor.isNull(_cursorIndexOfAccId)) {
              _tmpAccId = null;
            } else {
              _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
            }
            final String _tmpAccToken;
            if (_cursor.isNull(_cursorIndexOfAccToken)) {
              _tmpAccToken = null;
            } else {
              _tmpAccToken = _cursor.getString(_cursorIndexOfAccToken);
            }
            final String _tmpOpenId;
            if (_cursor.isNull(_cursorIndexOfOpenId)) {
              _tmpOpenId = null;
            } else {
              _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
            }
            final boolean _tmpIsReg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReg);
            _tmpIsReg = _tmp != 0;
            final int _tmpServerTime;
            _tmpServerTime = _cursor.getInt(_cursorIndexOfServerTime);
            final int _tmpAgeLevel;
            _tmpAgeLevel = _cursor.getInt(_cursorIndexOfAgeLevel);
            final boolean _tmpIsRn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRn);
            _tmpIsRn = _tmp_1 != 0;
            final boolean _tmpIsAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBindings;
            if (_cursor.isNull(_cursorIndexOfBindings)) {
              _tmpBindings = null;
            } else {
              _tmpBindings = _cursor.getString(_cursorIndexOfBindings);
            }
            final List<BindingInfoDto> _tmpBindings_1;
            // Same conversion as in queryAll, so rows read by either method yield equal bindings
            // lists.
            _tmpBindings_1 = __bindingConverter.revert(_tmpBindings);
            _item = new OmniUserDto(_tmpId,_tmpOmniId,_tmpOmniToken,_tmpExpireTime,_tmpAppId,_tmpAccId,_tmpAccToken,_tmpOpenId,_tmpIsReg,_tmpServerTime,_tmpAgeLevel,_tmpIsRn,_tmpIsAdult,_tmpIsActive,_tmpLoginType,_tmpUserName,_tmpBindings_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as queryAll: the cursor first, then the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads the single row whose id equals the argument, or null when there is none.
  @Override
  public Object queryById(final long id, final Continuation<? super OmniUserDto> continuation) {
    final String _sql = "SELECT * FROM user_info_data WHERE id=?";
    // The pooled query is acquired with room for one argument, matching the one placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execute is called, on the caller's side, so the callable only has to run the
    // query.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OmniUserDto>() {
      @Override
      public OmniUserDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOmniId = CursorUtil.getColumnIndexOrThrow(_cursor, "omniId");
          final int _cursorIndexOfOmniToken = CursorUtil.getColumnIndexOrThrow(_cursor, "omniToken");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfAccToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accToken");
          final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
          final int _cursorIndexOfIsReg = CursorUtil.getColumnIndexOrThrow(_cursor, "isReg");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
          final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
          final int _cursorIndexOfIsRn = CursorUtil.getColumnIndexOrThrow(_cursor, "isRn");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBindings = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings");
          final OmniUserDto _result;
          // moveToFirst is false for an empty result, which takes the null branch below; only the
          // first row is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOmniId;
            if (_cursor.isNull(_cursorIndexOfOmniId)) {
              _tmpOmniId = null;
            } else {
              _tmpOmniId = _cursor.getString(_cursorIndexOfOmniId);
            }
            final String _tmpOmniToken;
            if (_cursor.isNull(_cursorIndexOfOmniToken)) {
              _tmpOmniToken = null;
            } else {
              _tmpOmniToken = _cursor.getString(_cursorIndexOfOmniToken);
            }
            final Integer _tmpExpireTime;
            if (_cursor.isNull(_cursorIndexOfExpireTime)) {
              _tmpExpireTime = null;
            } else {
              _tmpExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            }
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final String _tmpAccId;
            if (_cursor.isNull(_cursorIndexOfAccId)) {
              _tmpAccId = null;
            } else {
              _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
            }
            final String _tmpAccToken;
            if (_cursor.isNull(_cursorIndexOfAccToken)) {
              _tmpAccToken = null;
            } else {
              _tmpAccToken = _cursor.getString(_cursorIndexOfAccToken);
            }
            final String _tmpOpenId;
            if (_cursor.isNull(_cursorIndexOfOpenId)) {
              _tmpOpenId = null;
            } else {
              _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
            }
            final boolean _tmpIsReg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReg);
            _tmpIsReg = _tmp != 0;
            final int _tmpServerTime;
            _tmpServerTime = _cursor.getInt(_cursorIndexOfServerTime);
            final int _tmpAgeLevel;
            _tmpAgeLevel = _cursor.getInt(_cursorIndexOfAgeLevel);
            final boolean _tmpIsRn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRn);
            _tmpIsRn = _tmp_1 != 0;
            final boolean _tmpIsAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBindings;
            if (_cursor.isNull(_cursorIndexOfBindings)) {
              _tmpBindings = null;
            } else {
              _tmpBindings = _cursor.getString(_cursorIndexOfBindings);
            }
            final List<BindingInfoDto> _tmpBindings_1;
            _tmpBindings_1 = __bindingConverter.revert(_tmpBindings);
            _result = new OmniUserDto(_tmpId,_tmpOmniId,_tmpOmniToken,_tmpExpireTime,_tmpAppId,_tmpAccId,_tmpAccToken,_tmpOpenId,_tmpIsReg,_tmpServerTime,_tmpAgeLevel,_tmpIsRn,_tmpIsAdult,_tmpIsActive,_tmpLoginType,_tmpUserName,_tmpBindings_1);
          } else {
            // A missing id gives null rather than an exception, so callers must check the result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Despite the method name this returns every row whose accId matches, as a list that may hold
  // zero, one or many rows.
  @Override
  public Object queryUniqueUserByAccId(final String accId,
      final Continuation<? super List<OmniUserDto>> continuation) {
    final String _sql = "SELECT * FROM user_info_data WHERE accId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null accId is bound as SQL NULL, which never equals anything, so the result is an empty
    // list.
    if (accId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OmniUserDto>>() {
      @Override
      public List<OmniUserDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOmniId = CursorUtil.getColumnIndexOrThrow(_cursor, "omniId");
          final int _cursorIndexOfOmniToken = CursorUtil.getColumnIndexOrThrow(_cursor, "omniToken");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfAccToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accToken");
          final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
          final int _cursorIndexOfIsReg = CursorUtil.getColumnIndexOrThrow(_cursor, "isReg");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
          final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
          final int _cursorIndexOfIsRn = CursorUtil.getColumnIndexOrThrow(_cursor, "isRn");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBindings = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings");
          // All matching rows are collected; nothing here enforces a single match per accId.
          final List<OmniUserDto> _result = new ArrayList<OmniUserDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OmniUserDto _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOmniId;
            if (_cursor.isNull(_cursorIndexOfOmniId)) {
              _tmpOmniId = null;
            } else {
              _tmpOmniId = _cursor.getString(_cursorIndexOfOmniId);
            }
            final String _tmpOmniToken;
            if (_cursor.isNull(_cursorIndexOfOmniToken)) {
              _tmpOmniToken = null;
            } else {
              _tmpOmniToken = _cursor.getString(_cursorIndexOfOmniToken);
            }
            final Integer _tmpExpireTime;
            if (_cursor.isNull(_cursorIndexOfExpireTime)) {
              _tmpExpireTime = null;
            } else {
              _tmpExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            }
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final String _tmpAccId;
            if (_cursor.isNull(_cursorIndexOfAccId)) {
              _tmpAccId = null;
            } else {
              _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
            }
            final String _tmpAccToken;
            if (_cursor.isNull(_cursorIndexOfAccToken)) {
              _tmpAccToken = null;
            } else {
              _tmpAccToken = _cursor.getString(_cursorIndexOfAccToken);
            }
            final String _tmpOpenId;
            if (_cursor.isNull(_cursorIndexOfOpenId)) {
              _tmpOpenId = null;
            } else {
              _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
            }
            final boolean _tmpIsReg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReg);
            _tmpIsReg = _tmp != 0;
            final int _tmpServerTime;
            _tmpServerTime = _cursor.getInt(_cursorIndexOfServerTime);
            final int _tmpAgeLevel;
            _tmpAgeLevel = _cursor.getInt(_cursorIndexOfAgeLevel);
            final boolean _tmpIsRn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRn);
            _tmpIsRn = _tmp_1 != 0;
            final boolean _tmpIsAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBindings;
            if (_cursor.isNull(_cursorIndexOfBindings)) {
              _tmpBindings = null;
            } else {
              _tmpBindings = _cursor.getString(_cursorIndexOfBindings);
            }
            final List<BindingInfoDto> _tmpBindings_1;
            _tmpBindings_1 = __bindingConverter.revert(_tmpBindings);
            _item = new OmniUserDto(_tmpId,_tmpOmniId,_tmpOmniToken,_tmpExpireTime,_tmpAppId,_tmpAccId,_tmpAccToken,_tmpOpenId,_tmpIsReg,_tmpServerTime,_tmpAgeLevel,_tmpIsRn,_tmpIsAdult,_tmpIsActive,_tmpLoginType,_tmpUserName,_tmpBindings_1);
            // Each matching row becomes its own OmniUserDto, so a list of several rows with the
            // same accId is possible.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the first row whose accId and loginType both match, or null when none does.
  @Override
  public Object queryUniqueUserByAccIdAndLoginType(final String accId, final String loginType,
      final Continuation<? super OmniUserDto> continuation) {
    final String _sql = "SELECT * FROM user_info_data WHERE accId=? AND loginType=?";
    // Two placeholders, so the pooled query is acquired with room for two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accId);
    }
    // Index 2 is loginType; like accId, a null value binds SQL NULL and then matches no row.
    _argIndex = 2;
    if (loginType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OmniUserDto>() {
      @Override
      public OmniUserDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOmniId = CursorUtil.getColumnIndexOrThrow(_cursor, "omniId");
          final int _cursorIndexOfOmniToken = CursorUtil.getColumnIndexOrThrow(_cursor, "omniToken");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "accId");
          final int _cursorIndexOfAccToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accToken");
          final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
          final int _cursorIndexOfIsReg = CursorUtil.getColumnIndexOrThrow(_cursor, "isReg");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
          final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
          final int _cursorIndexOfIsRn = CursorUtil.getColumnIndexOrThrow(_cursor, "isRn");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfBindings = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings");
          final OmniUserDto _result;
          // Only the first matching row is mapped; the query has no ORDER BY, so if several rows
          // match, which one comes first is not fixed by this code.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOmniId;
            if (_cursor.isNull(_cursorIndexOfOmniId)) {
              _tmpOmniId = null;
            } else {
              _tmpOmniId = _cursor.getString(_cursorIndexOfOmniId);
            }
            final String _tmpOmniToken;
            if (_cursor.isNull(_cursorIndexOfOmniToken)) {
              _tmpOmniToken = null;
            } else {
              _tmpOmniToken = _cursor.getString(_cursorIndexOfOmniToken);
            }
            final Integer _tmpExpireTime;
            if (_cursor.isNull(_cursorIndexOfExpireTime)) {
              _tmpExpireTime = null;
            } else {
              _tmpExpireTime = _cursor.getInt(_cursorIndexOfExpireTime);
            }
            final String _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            }
            final String _tmpAccId;
            if (_cursor.isNull(_cursorIndexOfAccId)) {
              _tmpAccId = null;
            } else {
              _tmpAccId = _cursor.getString(_cursorIndexOfAccId);
            }
            final String _tmpAccToken;
            if (_cursor.isNull(_cursorIndexOfAccToken)) {
              _tmpAccToken = null;
            } else {
              _tmpAccToken = _cursor.getString(_cursorIndexOfAccToken);
            }
            final String _tmpOpenId;
            if (_cursor.isNull(_cursorIndexOfOpenId)) {
              _tmpOpenId = null;
            } else {
              _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
            }
            final boolean _tmpIsReg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReg);
            _tmpIsReg = _tmp != 0;
            final int _tmpServerTime;
            _tmpServerTime = _cursor.getInt(_cursorIndexOfServerTime);
            final int _tmpAgeLevel;
            _tmpAgeLevel = _cursor.getInt(_cursorIndexOfAgeLevel);
            final boolean _tmpIsRn;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRn);
            _tmpIsRn = _tmp_1 != 0;
            final boolean _tmpIsAdult;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final String _tmpLoginType;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmpLoginType = null;
            } else {
              _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpBindings;
            if (_cursor.isNull(_cursorIndexOfBindings)) {
              _tmpBindings = null;
            } else {
              _tmpBindings = _cursor.getString(_cursorIndexOfBindings);
            }
            final List<BindingInfoDto> _tmpBindings_1;
            _tmpBindings_1 = __bindingConverter.revert(_tmpBindings);
            _result = new OmniUserDto(_tmpId,_tmpOmniId,_tmpOmniToken,_tmpExpireTime,_tmpAppId,_tmpAccId,_tmpAccToken,_tmpOpenId,_tmpIsReg,_tmpServerTime,_tmpAgeLevel,_tmpIsRn,_tmpIsAdult,_tmpIsActive,_tmpLoginType,_tmpUserName,_tmpBindings_1);
          } else {
            // No match, or a null argument, gives null.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs even when mapping a row throws, so neither the cursor nor the pooled
          // query is left held.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: the only converter this class uses is the BindingConverter it creates
  // itself in a field, so no converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
