/*
 * Concrete Room database for the group message table. createOpenHelper builds a callback that
 * creates, validates, drops and opens the schema, then hands it to the configured SQLite helper
 * factory. The schema text in createAllTables and the expected TableInfo in onValidateSchema
 * describe the same table and index. The invalidation tracker, transaction methods and open
 * database state come from RoomDatabase, which the overrides use through super and mDatabase. The
 * DAO is created lazily and shared.
 */
package com.quadabex.magpie.helper;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written only under the lock in dataGroupMessageDao; volatile lets the unlocked first check see
   * a fully published instance.
   */
  public volatile GroupMessageDao _daoInstance;

  @Override
  @NonNull
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate version 1 matches the version declared on AppDatabase.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // client_id is the sole primary key; every NOT NULL column here must match a notNull=true
        // entry in onValidateSchema, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataGroupMessage` (`client_id` TEXT NOT NULL, `content` TEXT, `conversation_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `scene` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `is_unreadable` INTEGER, `msg_status` INTEGER, `ext` TEXT, `fromavatar` TEXT, `fromgender` INTEGER, `fromid` TEXT NOT NULL, `fromnickname` TEXT, `fromextra` TEXT, `payloadurl` TEXT, `payloadheight` INTEGER, `payloadwidth` INTEGER, `payloadseconds` INTEGER, `payloadsize` INTEGER, `payloadthumb_url` TEXT, `payloadpath_local` TEXT, `name_card` TEXT, PRIMARY KEY(`client_id`))");
        // Column order matters: queries filtering on conversation_id alone, or on conversation_id
        // plus msg_status, can use this index, but msg_status alone cannot.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_DataGroupMessage_conversation_id_msg_status` ON `DataGroupMessage` (`conversation_id`, `msg_status`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row; the stored hash is compared on later opens against
        // the identity hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18eb45dc3a5f0fbb8b7065932b552e58')");
      }

      @Override
      public void dropAllTables(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only the data table is dropped; registered callbacks are told afterwards so they can
        // react to the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `DataGroupMessage`");
        // The field is read once into a local, and the loop is skipped when no callbacks were
        // registered (null).
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database must be stored and the invalidation tracker initialized before callbacks
        // run, so that callbacks issuing queries see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // No preparation is needed before migrations for this schema.
      @Override
      public void onPreMigrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Library housekeeping after a migration; this schema declares no FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Sized for the 23 columns. Column arguments are name, type, notNull, primary key
        // position, default value and source. For example client_id is ("TEXT", true, 1), meaning
        // NOT NULL and first primary key column, while 0 marks non-key columns.
        final HashMap<String, TableInfo.Column> _columnsDataGroupMessage = new HashMap<String, TableInfo.Column>(23);
        _columnsDataGroupMessage.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, 1));
        _columnsDataGroupMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 0, null, 1));
        _columnsDataGroupMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("scene", new TableInfo.Column("scene", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("is_unreadable", new TableInfo.Column("is_unreadable", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("msg_status", new TableInfo.Column("msg_status", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromavatar", new TableInfo.Column("fromavatar", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromgender", new TableInfo.Column("fromgender", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromid", new TableInfo.Column("fromid", "TEXT", true, 0, null, 1));
        _columnsDataGroupMessage.put("fromnickname", new TableInfo.Column("fromnickname", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromextra", new TableInfo.Column("fromextra", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadurl", new TableInfo.Column("payloadurl", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadheight", new TableInfo.Column("payloadheight", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadwidth", new TableInfo.Column("payloadwidth", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadseconds", new TableInfo.Column("payloadseconds", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadsize", new TableInfo.Column("payloadsize", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadthumb_url", new TableInfo.Column("payloadthumb_url", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadpath_local", new TableInfo.Column("payloadpath_local", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("name_card", new TableInfo.Column("name_card", "TEXT", false, 0, null, 1));
        // Empty, but still passed so the comparison with the table read from disk also covers
        // foreign keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataGroupMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataGroupMessage = new HashSet<TableInfo.Index>(1);
        // A non-unique index with both columns ascending, mirroring the CREATE INDEX statement.
        _indicesDataGroupMessage.add(new TableInfo.Index("index_DataGroupMessage_conversation_id_msg_status", false, Arrays.asList("conversation_id", "msg_status"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDataGroupMessage = new TableInfo("DataGroupMessage", _columnsDataGroupMessage, _foreignKeysDataGroupMessage, _indicesDataGroupMessage);
        final TableInfo _existingDataGroupMessage = TableInfo.read(db, "DataGroupMessage");
        // Any difference in columns, types, nullability, keys or index rejects the open with a
        // message showing the expected and found definitions.
        if (!_infoDataGroupMessage.equals(_existingDataGroupMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DataGroupMessage(com.quadabex.magpie.model.DataGroupMessage).\n"
                  + " Expected:\n" + _infoDataGroupMessage + "\n"
                  + " Found:\n" + _existingDataGroupMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18eb45dc3a5f0fbb8b7065932b552e58", "4279f990a38aac3878bbb69992cbae7f");
    // The app context, database name and open callback go into the configuration; the factory from
    // the Room configuration decides the concrete SQLite helper.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DataGroupMessage is observed; there are no shadow tables or views to map.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "DataGroupMessage");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the delete and VACUUM block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If setTransactionSuccessful is not reached, endTransaction in finally rolls the delete
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DataGroupMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletion is moved from the
      // write-ahead log into the database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for version 1.
    return new ArrayList<androidx.room.migration.Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that the converters the DAO implementation needs have been supplied before it
    // builds the DAO.
    _typeConvertersMap.put(GroupMessageDao.class, DataGroupMessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GroupMessageDao dataGroupMessageDao() {
    // Lock-free fast path; after the first creation every call returns here.
    if (_daoInstance != null) {
      return _daoInstance;
    } else {
      // The second null check inside the lock stops two threads that both saw null from creating
      // two instances.
      synchronized(this) {
        if(_daoInstance == null) {
          _daoInstance = new DataGroupMessageDaoImpl(this);
        }
        return _daoInstance;
      }
    }
  }
}
