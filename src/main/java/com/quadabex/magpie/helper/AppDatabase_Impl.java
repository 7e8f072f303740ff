package com.quadabex.magpie.helper;

import androidx.room.RoomDatabase;
import androidx.room.j_2;
import androidx.room.x0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import v.O_2;

import z2.g_2;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked read in dataGroupMessageDao sees a fully built instance.
   */
  public volatile GroupMessageDao _daoInstance;

  @Override
  @O_2
  public C2.e_2 j(@O_2 final j_2 config) {
    // The first hash passed here must equal the one written to room_master_table, so change both
    // when the schema changes.
    final x0_2 _openCallback = new x0_2(config, new x0_2.b_2(1) {
      @Override
      public void a(@O_2 final C2.d_2 db) {
        // Column types, nullability and the client_id primary key must match the map built in g,
        // or the check on open fails.
        db.n("CREATE TABLE IF NOT EXISTS `DataGroupMessage` (`client_id` TEXT NOT NULL, `content` TEXT, `conversation_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `scene` INTEGER NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, `is_unreadable` INTEGER, `msg_status` INTEGER, `ext` TEXT, `fromavatar` TEXT, `fromgender` INTEGER, `fromid` TEXT NOT NULL, `fromnickname` TEXT, `fromextra` TEXT, `payloadurl` TEXT, `payloadheight` INTEGER, `payloadwidth` INTEGER, `payloadseconds` INTEGER, `payloadsize` INTEGER, `payloadthumb_url` TEXT, `payloadpath_local` TEXT, `name_card` TEXT, PRIMARY KEY(`client_id`))");
        db.n("CREATE INDEX IF NOT EXISTS `index_DataGroupMessage_conversation_id_msg_status` ON `DataGroupMessage` (`conversation_id`, `msg_status`)");
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18eb45dc3a5f0fbb8b7065932b552e58')");
      }

      @Override
      public void b(@O_2 final C2.d_2 db) {
        // Drops the only table, so every stored message is lost before the registered callbacks
        // run.
        db.n("DROP TABLE IF EXISTS `DataGroupMessage`");
        final List<? extends RoomDatabase.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(@O_2 final C2.d_2 db) {
        final List<? extends RoomDatabase.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(@O_2 final C2.d_2 db) {
        // mDatabase is set before D and the callbacks run, so they can rely on it.
        mDatabase = db;
        D(db);
        final List<? extends RoomDatabase.b_2> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(@O_2 final C2.d_2 db) {
      }

      @Override
      public void f(@O_2 final C2.d_2 db) {
        z2.b_2.b(db);
      }

      @Override
      @O_2
      public x0_2.c_2 g(@O_2 final C2.d_2 db) {
        // The capacity of 23 equals the number of columns listed below.
        final HashMap<String, g_2.a_2> _columnsDataGroupMessage = new HashMap<String, g_2.a_2>(23);
        // The fourth argument is the primary-key position: 1 for client_id and 0 for every other
        // column.
        _columnsDataGroupMessage.put("client_id", new g_2.a_2("client_id", "TEXT", true, 1, null, 1));
        _columnsDataGroupMessage.put("content", new g_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("conversation_id", new g_2.a_2("conversation_id", "TEXT", true, 0, null, 1));
        _columnsDataGroupMessage.put("id", new g_2.a_2("id", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("scene", new g_2.a_2("scene", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("time", new g_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("type", new g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsDataGroupMessage.put("is_unreadable", new g_2.a_2("is_unreadable", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("msg_status", new g_2.a_2("msg_status", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("ext", new g_2.a_2("ext", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromavatar", new g_2.a_2("fromavatar", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromgender", new g_2.a_2("fromgender", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromid", new g_2.a_2("fromid", "TEXT", true, 0, null, 1));
        _columnsDataGroupMessage.put("fromnickname", new g_2.a_2("fromnickname", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("fromextra", new g_2.a_2("fromextra", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadurl", new g_2.a_2("payloadurl", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadheight", new g_2.a_2("payloadheight", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadwidth", new g_2.a_2("payloadwidth", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadseconds", new g_2.a_2("payloadseconds", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadsize", new g_2.a_2("payloadsize", "INTEGER", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadthumb_url", new g_2.a_2("payloadthumb_url", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("payloadpath_local", new g_2.a_2("payloadpath_local", "TEXT", false, 0, null, 1));
        _columnsDataGroupMessage.put("name_card", new g_2.a_2("name_card", "TEXT", false, 0, null, 1));
        final HashSet<g_2.d_2> _foreignKeysDataGroupMessage = new HashSet<g_2.d_2>(0);
        final HashSet<g_2.f_2> _indicesDataGroupMessage = new HashSet<g_2.f_2>(1);
        // Must mirror the CREATE INDEX above, with the same name, the same columns and ascending
        // order.
        _indicesDataGroupMessage.add(new g_2.f_2("index_DataGroupMessage_conversation_id_msg_status", false, Arrays.asList("conversation_id", "msg_status"), Arrays.asList("ASC", "ASC")));
        final g_2 _infoDataGroupMessage = new g_2("DataGroupMessage", _columnsDataGroupMessage, _foreignKeysDataGroupMessage, _indicesDataGroupMessage);
        final g_2 _existingDataGroupMessage = g_2.a(db, "DataGroupMessage");
        // Any difference returns false, with both the expected and the found schema in the
        // message.
        if (!_infoDataGroupMessage.equals(_existingDataGroupMessage)) {
          return new x0_2.c_2(false, "DataGroupMessage(com.quadabex.magpie.model.DataGroupMessage).\n"
                  + " Expected:\n" + _infoDataGroupMessage + "\n"
                  + " Found:\n" + _existingDataGroupMessage);
        }
        return new x0_2.c_2(true, null);
      }
    }, "18eb45dc3a5f0fbb8b7065932b552e58", "4279f990a38aac3878bbb69992cbae7f");
    // The database name and the open callback come from config, and the factory in config builds
    // the helper.
    final C2.e_2.b_2 _sqliteConfig = C2.e_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final C2.e_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @O_2
  public androidx.room.F_2 i() {
    // There are no shadow tables or views; DataGroupMessage is the only table named.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.F_2(this, _shadowTablesMap, _viewTables, "DataGroupMessage");
  }

  @Override
  public void f() {
    super.c();
    final C2.d_2 _db = super.s().getWritableDatabase();
    try {
      super.e();
      // Empties the table but keeps its schema and index.
      _db.n("DELETE FROM `DataGroupMessage`");
      super.Q();
    } finally {
      super.k();
      _db.s0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM then shrinks the file; SQLite rejects it inside an open transaction.
      if (!_db.A0()) {
        _db.n("VACUUM");
      }
    }
  }

  @Override
  @O_2
  public List<x2.b_2> m(
      @O_2 final Map<Class<? extends x2.a_2>, x2.a_2> autoMigrationSpecs) {
    // There are no auto-migrations; at version 1 there is nothing to migrate.
    return new ArrayList<x2.b_2>();
  }

  @Override
  @O_2
  public Set<Class<? extends x2.a_2>> u() {
    final Set<Class<? extends x2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends x2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @O_2
  public Map<Class<?>, List<Class<?>>> v() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO lists the converter classes it needs, and only one DAO exists.
    _typeConvertersMap.put(GroupMessageDao.class, DataGroupMessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GroupMessageDao dataGroupMessageDao() {
    // Double-checked locking: the second null test stops two threads from each building a DAO.
    if (_daoInstance != null) {
      return _daoInstance;
    } else {
      synchronized(this) {
        if(_daoInstance == null) {
          _daoInstance = new DataGroupMessageDaoImpl(this);
        }
        return _daoInstance;
      }
    }
  }
}
