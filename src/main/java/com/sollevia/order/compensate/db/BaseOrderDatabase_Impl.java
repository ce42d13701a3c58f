/*
 * Implements BaseOrderDatabase on Room's open helper for a single policy table. createOpenHelper
 * supplies the schema version 1 callbacks, which create or drop the table and check an existing
 * schema against the expected columns and index. They also run the registered callbacks on create
 * and open. onOpen stores the database and starts the invalidation tracker, so observers learn of
 * changes to policy. getDao lazily creates one PolicyDao_Impl per database, and clearAllTables
 * empties the table.
 */
package com.sollevia.order.compensate.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class BaseOrderDatabase_Impl extends BaseOrderDatabase {
  private volatile PolicyDao _policyDao;

  @Override
  public void clearAllTables() {
    // Blocking SQL may not run on the UI thread, and this call fails there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `policy`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces the write-ahead log into the main file so VACUUM can reclaim the deleted pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told only about changes to the policy table.
    return new InvalidationTracker(this, "policy");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The first hash string must match the one written into
    // room_master_table below, and both hash strings let Room detect a schema that differs from
    // this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `policy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `userId` TEXT, `userBean` TEXT, `content` TEXT, `stepOne` TEXT, `stepTwo` TEXT, `stepThree` TEXT, `stepFour` TEXT, `optionOne` TEXT, `optionTwo` TEXT, `optionThree` TEXT, `optionFour` TEXT)");
        // The unique index means no two rows can share a non-null uuid.
        _db.execSQL("CREATE UNIQUE INDEX `index_policy_uuid` ON `policy` (`uuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity that Room checks on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"54ead4fc09acfd785d0ed250718bc645\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `policy`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Change tracking is set up before the user onOpen callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPolicy = new HashMap<String, TableInfo.Column>(13);
        // The Column arguments are name, type, not-null and primary-key position. Only id is not
        // null, and it is the first key column.
        _columnsPolicy.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPolicy.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsPolicy.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsPolicy.put("userBean", new TableInfo.Column("userBean", "TEXT", false, 0));
        _columnsPolicy.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsPolicy.put("stepOne", new TableInfo.Column("stepOne", "TEXT", false, 0));
        _columnsPolicy.put("stepTwo", new TableInfo.Column("stepTwo", "TEXT", false, 0));
        _columnsPolicy.put("stepThree", new TableInfo.Column("stepThree", "TEXT", false, 0));
        _columnsPolicy.put("stepFour", new TableInfo.Column("stepFour", "TEXT", false, 0));
        _columnsPolicy.put("optionOne", new TableInfo.Column("optionOne", "TEXT", false, 0));
        _columnsPolicy.put("optionTwo", new TableInfo.Column("optionTwo", "TEXT", false, 0));
        _columnsPolicy.put("optionThree", new TableInfo.Column("optionThree", "TEXT", false, 0));
        _columnsPolicy.put("optionFour", new TableInfo.Column("optionFour", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicy = new HashSet<TableInfo.Index>(1);
        _indicesPolicy.add(new TableInfo.Index("index_policy_uuid", true, Arrays.asList("uuid")));
        final TableInfo _infoPolicy = new TableInfo("policy", _columnsPolicy, _foreignKeysPolicy, _indicesPolicy);
        final TableInfo _existingPolicy = TableInfo.read(_db, "policy");
        // Any difference in columns, foreign keys or indices after a migration aborts the open,
        // with both schemas printed in the message.
        if (! _infoPolicy.equals(_existingPolicy)) {
          throw new IllegalStateException("Migration didn't properly handle policy(com.sollevia.order.compensate.db.Policy).\n"
                  + " Expected:\n" + _infoPolicy + "\n"
                  + " Found:\n" + _existingPolicy);
        }
      }
    }, "54ead4fc09acfd785d0ed250718bc645", "f510cb09d8a52e8d0a5c99598a08a642");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public PolicyDao getDao() {
    // Double-checked locking: the volatile field lets this unlocked path see a fully built DAO,
    // and the lock ensures only one is created.
    if (_policyDao != null) {
      return _policyDao;
    } else {
      synchronized(this) {
        if(_policyDao == null) {
          _policyDao = new PolicyDao_Impl(this);
        }
        return _policyDao;
      }
    }
  }
}
