/*
 * Defines a three-table SQLite schema (table_init_info, user_info_data, version_info_data) and
 * opens it through Room. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops,
 * validates and opens those tables, and passes that callback to the configured
 * SupportSQLiteOpenHelper factory. When the database opens, the delegate stores the handle and
 * starts the invalidation tracker, which watches the same three tables. clearAllTables empties all
 * three in one transaction, then checkpoints and vacuums. The DAO accessors use the instance lock
 * to build each DAO lazily, once, and getRequiredTypeConverters reports each DAO's converters.
 */
package com.melnebex.sdk.db.datebase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melnebex.sdk.db.dao.InitDao;
import com.melnebex.sdk.db.dao.InitDao_Impl;
import com.melnebex.sdk.db.dao.UserDao;
import com.melnebex.sdk.db.dao.UserDao_Impl;
import com.melnebex.sdk.db.dao.VersionDao;
import com.melnebex.sdk.db.dao.VersionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class OmniDatabase_Impl extends OmniDatabase {
  /**
   * Cached DAO instances, built on first request by the matching accessor. They are volatile so
   * the unlocked null check in those accessors sees a fully constructed object published by
   * another thread.
   */
  private volatile InitDao _initDao;

  private volatile UserDao _userDao;

  private volatile VersionDao _versionDao;

  /**
   * Builds the open helper whose callback drives schema creation, validation and migration for
   * schema version 1. The trailing two strings passed to RoomOpenHelper are the expected identity
   * hashes; the first matches the value written into room_master_table, and a stored value that
   * differs from both stops the open with an error.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a new, empty database file. Every statement uses IF NOT EXISTS, so
      // re-running it after dropAllTables rebuilds the tables without failing on leftovers.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list, types, NOT NULL flags and DEFAULT '' values here must match the
        // expected TableInfo built in onValidateSchema exactly, or every later open fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_init_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` TEXT DEFAULT '', `env` TEXT DEFAULT '', `envId` TEXT DEFAULT '', `entityId` TEXT DEFAULT '', `gameId` INTEGER NOT NULL, `distPhase` TEXT DEFAULT '', `gameRegion` TEXT DEFAULT '', `packageName` TEXT DEFAULT '', `channel` TEXT DEFAULT '', `mobileLogin` INTEGER NOT NULL, `emailLogin` INTEGER NOT NULL, `facebookLogin` INTEGER NOT NULL, `fbAppId` TEXT DEFAULT '', `fbAppSecret` TEXT DEFAULT '', `googleLogin` INTEGER NOT NULL, `googleClientId` TEXT DEFAULT '', `googleClientSecret` TEXT DEFAULT '', `steamLogin` INTEGER NOT NULL, `steamAppId` TEXT DEFAULT '', `steamKey` TEXT DEFAULT '', `protocolVersion` TEXT DEFAULT '', `agreementUrl` TEXT DEFAULT '', `privacyUrl` TEXT DEFAULT '', `summaryUrl` TEXT DEFAULT '', `guideUrl` TEXT DEFAULT '', `skdHosts` TEXT DEFAULT '')");
        // expireTime and bindings are the only non-key columns here without NOT NULL or a default,
        // so they are stored as NULL when no value is bound.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `omniId` TEXT DEFAULT '', `omniToken` TEXT DEFAULT '', `expireTime` INTEGER, `appId` TEXT DEFAULT '', `accId` TEXT DEFAULT '', `accToken` TEXT DEFAULT '', `openId` TEXT DEFAULT '', `isReg` INTEGER NOT NULL, `serverTime` INTEGER NOT NULL, `ageLevel` INTEGER NOT NULL, `isRn` INTEGER NOT NULL, `isAdult` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `loginType` TEXT DEFAULT '', `userName` TEXT DEFAULT '', `bindings` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version_info_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `env` TEXT DEFAULT '', `oldVersion` TEXT DEFAULT '', `oldAgreement` TEXT DEFAULT '', `oldPrivacy` TEXT DEFAULT '', `oldSummary` TEXT DEFAULT '', `oldGuide` TEXT DEFAULT '', `newVersion` TEXT DEFAULT '', `newAgreement` TEXT DEFAULT '', `newPrivacy` TEXT DEFAULT '', `newSummary` TEXT DEFAULT '', `newGuide` TEXT DEFAULT '')");
        // Room keeps a single row, id 42, holding the schema identity hash; INSERT OR REPLACE
        // overwrites that row instead of adding a second one when tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b4e3d0a943f23a169df72ef6f7e48e0')");
      }

      // Used for destructive migration: drops only the three entity tables, leaving
      // room_master_table, and then notifies each registered callback through
      // onDestructiveMigration so it can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_init_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info_data`");
        _db.execSQL("DROP TABLE IF EXISTS `version_info_data`");
        // mCallbacks may be null when no callbacks were registered, so the loop is skipped rather
        // than dereferencing it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new database; it only forwards the event to the
      // registered callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here: the handle and invalidation tracker are set up before user callbacks
      // run, so a callback that queries or observes tables in onOpen already has both in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the trigger-based sync for full-text tables before any migration step, so schema
      // changes are not blocked by stale triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, since no triggers or views are defined for these
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema against the expected one, table by table, in the order
      // table_init_info, user_info_data, version_info_data, and returns at the first mismatch. A
      // failed result makes RoomOpenHelper refuse the database and report the
      // expected-versus-found text.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 27 equals the number of columns put below, so the map never resizes.
        final HashMap<String, TableInfo.Column> _columnsTableInitInfo = new HashMap<String, TableInfo.Column>(27);
        // Column arguments are name, SQL type, not-null flag, primary-key position (1 for the key,
        // 0 otherwise), default value as SQL text, and origin. For example, id is INTEGER, not
        // null, first key column, with no default.
        _columnsTableInitInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("env", new TableInfo.Column("env", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("envId", new TableInfo.Column("envId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // gameId and the other INTEGER NOT NULL columns carry a null default, matching the CREATE
        // statement, which gives them no DEFAULT clause.
        _columnsTableInitInfo.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("distPhase", new TableInfo.Column("distPhase", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("gameRegion", new TableInfo.Column("gameRegion", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("mobileLogin", new TableInfo.Column("mobileLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("emailLogin", new TableInfo.Column("emailLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("facebookLogin", new TableInfo.Column("facebookLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("fbAppId", new TableInfo.Column("fbAppId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("fbAppSecret", new TableInfo.Column("fbAppSecret", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("googleLogin", new TableInfo.Column("googleLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("googleClientId", new TableInfo.Column("googleClientId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("googleClientSecret", new TableInfo.Column("googleClientSecret", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("steamLogin", new TableInfo.Column("steamLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("steamAppId", new TableInfo.Column("steamAppId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("steamKey", new TableInfo.Column("steamKey", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("protocolVersion", new TableInfo.Column("protocolVersion", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("agreementUrl", new TableInfo.Column("agreementUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("privacyUrl", new TableInfo.Column("privacyUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("summaryUrl", new TableInfo.Column("summaryUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("guideUrl", new TableInfo.Column("guideUrl", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInitInfo.put("skdHosts", new TableInfo.Column("skdHosts", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableInitInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableInitInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableInitInfo = new TableInfo("table_init_info", _columnsTableInitInfo, _foreignKeysTableInitInfo, _indicesTableInitInfo);
        final TableInfo _existingTableInitInfo = TableInfo.read(_db, "table_init_info");
        if (!_infoTableInitInfo.equals(_existingTableInitInfo)) {
          // The message names the table and the entity class mapped to it, followed by both schema
          // descriptions, so the exact differing column is visible in the error.
          return new RoomOpenHelper.ValidationResult(false, "table_init_info(com.melnebex.sdk.db.entity.OmniInitInfoDto).\n"
                  + " Expected:\n" + _infoTableInitInfo + "\n"
                  + " Found:\n" + _existingTableInitInfo);
        }
        // Capacity 17 matches the 17 columns of user_info_data.
        final HashMap<String, TableInfo.Column> _columnsUserInfoData = new HashMap<String, TableInfo.Column>(17);
        _columnsUserInfoData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("omniId", new TableInfo.Column("omniId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("omniToken", new TableInfo.Column("omniToken", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER with no default, unlike the NOT NULL integer columns that follow.
        _columnsUserInfoData.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("accId", new TableInfo.Column("accId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("accToken", new TableInfo.Column("accToken", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("openId", new TableInfo.Column("openId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("isReg", new TableInfo.Column("isReg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("ageLevel", new TableInfo.Column("ageLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("isRn", new TableInfo.Column("isRn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("isAdult", new TableInfo.Column("isAdult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("loginType", new TableInfo.Column("loginType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoData.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // bindings is TEXT with a null default, so a row inserted without it keeps NULL rather
        // than the empty string used elsewhere.
        _columnsUserInfoData.put("bindings", new TableInfo.Column("bindings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoData = new TableInfo("user_info_data", _columnsUserInfoData, _foreignKeysUserInfoData, _indicesUserInfoData);
        final TableInfo _existingUserInfoData = TableInfo.read(_db, "user_info_data");
        if (!_infoUserInfoData.equals(_existingUserInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info_data(com.melnebex.sdk.db.entity.OmniUserDto).\n"
                  + " Expected:\n" + _infoUserInfoData + "\n"
                  + " Found:\n" + _existingUserInfoData);
        }
        // Capacity 12 covers id, env and the five old and five new text columns.
        final HashMap<String, TableInfo.Column> _columnsVersionInfoData = new HashMap<String, TableInfo.Column>(12);
        _columnsVersionInfoData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("env", new TableInfo.Column("env", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("oldVersion", new TableInfo.Column("oldVersion", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("oldAgreement", new TableInfo.Column("oldAgreement", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("oldPrivacy", new TableInfo.Column("oldPrivacy", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("oldSummary", new TableInfo.Column("oldSummary", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("oldGuide", new TableInfo.Column("oldGuide", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("newVersion", new TableInfo.Column("newVersion", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("newAgreement", new TableInfo.Column("newAgreement", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("newPrivacy", new TableInfo.Column("newPrivacy", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("newSummary", new TableInfo.Column("newSummary", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionInfoData.put("newGuide", new TableInfo.Column("newGuide", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionInfoData = new TableInfo("version_info_data", _columnsVersionInfoData, _foreignKeysVersionInfoData, _indicesVersionInfoData);
        final TableInfo _existingVersionInfoData = TableInfo.read(_db, "version_info_data");
        if (!_infoVersionInfoData.equals(_existingVersionInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "version_info_data(com.melnebex.sdk.db.entity.OmniVersionDto).\n"
                  + " Expected:\n" + _infoVersionInfoData + "\n"
                  + " Found:\n" + _existingVersionInfoData);
        }
        // Reached only when all three tables matched; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b4e3d0a943f23a169df72ef6f7e48e0", "3d8f3a028dcb7992bb4b347bf425b122");
    // Opens the file named in the Room configuration and attaches the delegate callback above, so
    // creation, upgrade and open events all route through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches exactly the three entity tables; the empty maps mean there are no
   * full-text shadow tables and no views whose changes must be mapped onto base tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_init_info","user_info_data","version_info_data");
  }

  /**
   * Deletes every row from the three tables but keeps the schema. Because DELETE does not clear
   * sqlite_sequence, AUTOINCREMENT ids continue from their previous maximum afterward.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table is emptied or, on an
      // exception, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_init_info`");
      _db.execSQL("DELETE FROM `user_info_data`");
      _db.execSQL("DELETE FROM `version_info_data`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, committing only if setTransactionSuccessful
      // was reached.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file; the returned cursor is
      // closed immediately since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open; if the caller wrapped this in its own transaction, the space is not reclaimed
      // here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, letting Room check
   * that those converters were supplied in the database configuration.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InitDao.class, InitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty mutable set because no automatic migrations are declared.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a fixed-size empty list, as there are no automatic migrations between schema versions.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList wraps the zero-length array, so the list cannot grow; adding to it throws
    // UnsupportedOperationException.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the first read skips the lock once the DAO exists, and the second
   * check under the lock stops two threads from each creating an instance. The same pattern, on
   * the same lock, backs the other two accessors.
   */
  @Override
  public InitDao initDao() {
    if (_initDao != null) {
      return _initDao;
    } else {
      synchronized(this) {
        if(_initDao == null) {
          _initDao = new InitDao_Impl(this);
        }
        return _initDao;
      }
    }
  }

  /**
   * Returns the UserDao implementation, built once with this database and reused on later calls.
   */
  @Override
  public UserDao initUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Returns the VersionDao implementation; all three accessors share the instance lock, so
   * first-time creation of different DAOs is serialized.
   */
  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }
}
