/*
 * Implements TownDataBase as a Room database with a single table, table_local_music, and a single
 * DAO. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that
 * table at schema version 1. In onOpen it stores the opened database and starts invalidation
 * tracking before user callbacks run. clearAllTables and getLocalMusicDao both work through the
 * helper that createOpenHelper returns.
 */
package com.lordaren.town.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.localmusic.LocalMusicDao;
import app.localmusic.LocalMusicDaoImpl;

public final class TownDataBase_Impl extends TownDataBase {
  /**
   * Volatile so the double-checked lazy creation in getLocalMusicDao shows other threads a fully
   * constructed DAO.
   */
  public volatile LocalMusicDao _localMusicDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version; the first hash passed after this delegate is the same
    // string written into room_master_table by createAllTables, and the two must stay equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // song_mid is the only primary key column; each column here must match its entry in
        // onValidateSchema in type and NOT NULL, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_local_music` (`song_mid` TEXT NOT NULL, `song_name` TEXT, `singer_name` TEXT, `music_file_size` INTEGER NOT NULL, `file_mid` TEXT, `file_download_state` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `timestamp_lrc` INTEGER NOT NULL, `timestamp_qrc` INTEGER NOT NULL, `timestamp_qrc_pronounce` INTEGER NOT NULL, `timestamp_text` INTEGER NOT NULL, `file_root` TEXT, `copyright` INTEGER NOT NULL, `climax_start` INTEGER NOT NULL, `climax_end` INTEGER NOT NULL, `singerConfigPath` TEXT, `TimestampSingerConfig` INTEGER NOT NULL, `heartChorusSingerConfigPath` TEXT, `heartChorusSingerConfigTimeStamp` INTEGER NOT NULL, `socialKtvSingerConfigPath` TEXT, `socialKtvSingerConfigTimeStamp` INTEGER NOT NULL, `song_mask` INTEGER NOT NULL, `obbligato_file_md5` TEXT, `song_file_md5` TEXT, `has_qrc` INTEGER NOT NULL, `download_policy` INTEGER NOT NULL, `i_version` INTEGER NOT NULL, `lrc_version` TEXT, `qrc_version` TEXT, `text_version` TEXT, `time_note` INTEGER NOT NULL, `segment_label` TEXT, PRIMARY KEY(`song_mid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one identity row however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc7c67f2affe4be7f63274816db83360')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table first and then tells each registered callback that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `table_local_music`");
        // mCallbacks is null when no callbacks were registered, hence the guard before the indexed
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set up before user callbacks run, so those
        // callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout lists all 32 columns of the CREATE statement; notNull is true
        // exactly for the NOT NULL columns, and only song_mid has primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsTableLocalMusic = new HashMap<String, TableInfo.Column>(32);
        _columnsTableLocalMusic.put("song_mid", new TableInfo.Column("song_mid", "TEXT", true, 1, null, 1));
        _columnsTableLocalMusic.put("song_name", new TableInfo.Column("song_name", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("singer_name", new TableInfo.Column("singer_name", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("music_file_size", new TableInfo.Column("music_file_size", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("file_mid", new TableInfo.Column("file_mid", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("file_download_state", new TableInfo.Column("file_download_state", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("timestamp_lrc", new TableInfo.Column("timestamp_lrc", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("timestamp_qrc", new TableInfo.Column("timestamp_qrc", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("timestamp_qrc_pronounce", new TableInfo.Column("timestamp_qrc_pronounce", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("timestamp_text", new TableInfo.Column("timestamp_text", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("file_root", new TableInfo.Column("file_root", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("copyright", new TableInfo.Column("copyright", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("climax_start", new TableInfo.Column("climax_start", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("climax_end", new TableInfo.Column("climax_end", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("singerConfigPath", new TableInfo.Column("singerConfigPath", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("TimestampSingerConfig", new TableInfo.Column("TimestampSingerConfig", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("heartChorusSingerConfigPath", new TableInfo.Column("heartChorusSingerConfigPath", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("heartChorusSingerConfigTimeStamp", new TableInfo.Column("heartChorusSingerConfigTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("socialKtvSingerConfigPath", new TableInfo.Column("socialKtvSingerConfigPath", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("socialKtvSingerConfigTimeStamp", new TableInfo.Column("socialKtvSingerConfigTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("song_mask", new TableInfo.Column("song_mask", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("obbligato_file_md5", new TableInfo.Column("obbligato_file_md5", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("song_file_md5", new TableInfo.Column("song_file_md5", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("has_qrc", new TableInfo.Column("has_qrc", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("download_policy", new TableInfo.Column("download_policy", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("i_version", new TableInfo.Column("i_version", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("lrc_version", new TableInfo.Column("lrc_version", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("qrc_version", new TableInfo.Column("qrc_version", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("text_version", new TableInfo.Column("text_version", "TEXT", false, 0, null, 1));
        _columnsTableLocalMusic.put("time_note", new TableInfo.Column("time_note", "INTEGER", true, 0, null, 1));
        _columnsTableLocalMusic.put("segment_label", new TableInfo.Column("segment_label", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLocalMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLocalMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLocalMusic = new TableInfo("table_local_music", _columnsTableLocalMusic, _foreignKeysTableLocalMusic, _indicesTableLocalMusic);
        // Reads the table as it exists on disk; a missing or differently shaped table makes the
        // comparison below fail.
        final TableInfo _existingTableLocalMusic = TableInfo.read(_db, "table_local_music");
        if (! _infoTableLocalMusic.equals(_existingTableLocalMusic)) {
          // The failure text puts the expected and found table descriptions side by side so a
          // mismatch can be traced column by column.
          return new RoomOpenHelper.ValidationResult(false, "table_local_music(com.lordaren.town.db.entity.LocalMusicInfo).\n"
                  + " Expected:\n" + _infoTableLocalMusic + "\n"
                  + " Found:\n" + _existingTableLocalMusic);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fc7c67f2affe4be7f63274816db83360", "c50a5bae35182bbcfdcb4e871e54eea2");
    // The file name and context come from the configuration, and the delegate above becomes the
    // callback the underlying helper invokes on create, open and upgrade.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so the tracker observes only table_local_music, whose
    // name must match the SQL above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_local_music");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs inside a transaction, and the finally block ends it even when the delete
    // throws.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_local_music`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is run, and VACUUM follows only when no
      // outer transaction is still open, since SQLite cannot VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalMusicDao getLocalMusicDao() {
    // The fast path reads the volatile field without locking; the second null check inside the
    // lock keeps two racing callers from creating two DAOs.
    if (_localMusicDao != null) {
      return _localMusicDao;
    } else {
      synchronized(this) {
        if(_localMusicDao == null) {
          _localMusicDao = new LocalMusicDaoImpl(this);
        }
        return _localMusicDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converter classes the DAO reports it needs, keyed by the DAO interface.
    _typeConvertersMap.put(LocalMusicDao.class, LocalMusicDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
