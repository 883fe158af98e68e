/*
 * Stores and reads LocalMusicEntity rows in the table_local_music table through a Room
 * RoomDatabase. The constructor builds three statement adapters over one shared database: an
 * insert that replaces a conflicting row, a delete matched on song_mid, and a full-row update
 * matched on song_mid. insert and update each wrap their adapter call in a transaction on that
 * database. findBySongMid runs its own one-row SELECT and rebuilds an entity from the columns,
 * which it looks up by name. In every bind method the parameter positions must follow the column
 * order of that adapter's SQL string, or values land in the wrong columns.
 */
package app.localmusic;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.localmusic2.LocalMusicEntity;

/**
 * Each write goes through one of the three adapter fields, and each read goes through a query
 * built inside its method, all against the single database passed to the constructor.
 */
public final class LocalMusicDaoImpl implements LocalMusicDao {
  /**
   * The one database that every adapter, transaction and query in this class runs against; the
   * adapters are also built from it, so they share its connection.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic, and is used by insert to write one
   * entity.
   */
  public final EntityInsertionAdapter<LocalMusicEntity> __insertionAdapterOfLocalMusicEntity;

  /**
   * Holds the DELETE matched on song_mid, and binds only that one value from the entity.
   */
  public final EntityDeletionOrUpdateAdapter<LocalMusicEntity> __deletionAdapterOfLocalMusicEntity;

  /**
   * Holds the full-row UPDATE OR REPLACE and is used by update; its 33 parameters are the 32
   * column values plus the key for the WHERE clause.
   */
  public final EntityDeletionOrUpdateAdapter<LocalMusicEntity> __updateAdapterOfLocalMusicEntity;

  /**
   * The adapters are built here, with the SQL in createQuery and the value mapping in bind.
   */
  public LocalMusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalMusicEntity = new EntityInsertionAdapter<LocalMusicEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that breaks a uniqueness constraint and
        // then inserts the new row, so inserting the same key twice leaves one row holding the
        // newer values. The 32 placeholders map to bind positions 1 through 32 in the order the
        // columns are listed.
        return "INSERT OR REPLACE INTO `table_local_music` (`song_mid`,`song_name`,`singer_name`,`music_file_size`,`file_mid`,`file_download_state`,`timestamp`,`timestamp_lrc`,`timestamp_qrc`,`timestamp_qrc_pronounce`,`timestamp_text`,`file_root`,`copyright`,`climax_start`,`climax_end`,`singerConfigPath`,`TimestampSingerConfig`,`heartChorusSingerConfigPath`,`heartChorusSingerConfigTimeStamp`,`socialKtvSingerConfigPath`,`socialKtvSingerConfigTimeStamp`,`song_mask`,`obbligato_file_md5`,`song_file_md5`,`has_qrc`,`download_policy`,`i_version`,`lrc_version`,`qrc_version`,`text_version`,`time_note`,`segment_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMusicEntity entity) {
        if (entity.getSongMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getSongMid());
        }
        if (entity.getSongName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getSongName());
        }
        if (entity.getSingerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSingerName());
        }
        // Numeric getters are bound with no null check; bindLong widens each value to a long.
        stmt.bindLong(4, entity.getMusicFileSize());
        if (entity.getFileMid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getFileMid());
        }
        stmt.bindLong(6, entity.getFileDownloadState());
        stmt.bindLong(7, entity.getTimestamp());
        stmt.bindLong(8, entity.getTimestampLrc());
        stmt.bindLong(9, entity.getTimestampQrc());
        stmt.bindLong(10, entity.getTimestampQrcPronounce());
        stmt.bindLong(11, entity.getTimestampText());
        if (entity.getFileRoot() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getFileRoot());
        }
        stmt.bindLong(13, entity.getCopyright());
        stmt.bindLong(14, entity.getClimaxStart());
        stmt.bindLong(15, entity.getClimaxEnd());
        if (entity.getSingerConfigPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getSingerConfigPath());
        }
        stmt.bindLong(17, entity.getTimestampSingerConfig());
        if (entity.getHeartChorusSingerConfigPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getHeartChorusSingerConfigPath());
        }
        stmt.bindLong(19, entity.getHeartChorusSingerConfigTimeStamp());
        if (entity.getSocialKtvSingerConfigPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getSocialKtvSingerConfigPath());
        }
        stmt.bindLong(21, entity.getSocialKtvSingerConfigTimeStamp());
        stmt.bindLong(22, entity.getSongMask());
        if (entity.getObbligatoFileMd5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getObbligatoFileMd5());
        }
        if (entity.getSongFileMd5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getSongFileMd5());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // findBySongMid turns any non-zero value back into true.
        final int _tmp = entity.getMHasQrc() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        stmt.bindLong(26, entity.getDownloadPolicy());
        stmt.bindLong(27, entity.getIVersion());
        if (entity.getMLrcVersion() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getMLrcVersion());
        }
        if (entity.getMQrcVersion() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getMQrcVersion());
        }
        if (entity.getMTextVersion() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getMTextVersion());
        }
        stmt.bindLong(31, entity.getMTimestampNote());
        if (entity.getMSegmentLabel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getMSegmentLabel());
        }
      }
    };
    // Only song_mid is bound, so the delete matches on that column alone and ignores every other
    // field of the entity passed in.
    this.__deletionAdapterOfLocalMusicEntity = new EntityDeletionOrUpdateAdapter<LocalMusicEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_local_music` WHERE `song_mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMusicEntity entity) {
        // A null song_mid binds NULL, and in SQL `song_mid = NULL` is never true, so such an
        // entity deletes no row.
        if (entity.getSongMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getSongMid());
        }
      }
    };
    this.__updateAdapterOfLocalMusicEntity = new EntityDeletionOrUpdateAdapter<LocalMusicEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE writes all 32 columns of the row whose song_mid matches. If the new
        // values break a uniqueness constraint held by another row, SQLite removes that other row
        // rather than failing.
        return "UPDATE OR REPLACE `table_local_music` SET `song_mid` = ?,`song_name` = ?,`singer_name` = ?,`music_file_size` = ?,`file_mid` = ?,`file_download_state` = ?,`timestamp` = ?,`timestamp_lrc` = ?,`timestamp_qrc` = ?,`timestamp_qrc_pronounce` = ?,`timestamp_text` = ?,`file_root` = ?,`copyright` = ?,`climax_start` = ?,`climax_end` = ?,`singerConfigPath` = ?,`TimestampSingerConfig` = ?,`heartChorusSingerConfigPath` = ?,`heartChorusSingerConfigTimeStamp` = ?,`socialKtvSingerConfigPath` = ?,`socialKtvSingerConfigTimeStamp` = ?,`song_mask` = ?,`obbligato_file_md5` = ?,`song_file_md5` = ?,`has_qrc` = ?,`download_policy` = ?,`i_version` = ?,`lrc_version` = ?,`qrc_version` = ?,`text_version` = ?,`time_note` = ?,`segment_label` = ? WHERE `song_mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalMusicEntity entity) {
        // Positions 1 to 32 follow the SET list exactly as the insert adapter binds them; position
        // 33 belongs to the WHERE clause.
        if (entity.getSongMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getSongMid());
        }
        if (entity.getSongName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getSongName());
        }
        if (entity.getSingerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSingerName());
        }
        stmt.bindLong(4, entity.getMusicFileSize());
        if (entity.getFileMid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getFileMid());
        }
        stmt.bindLong(6, entity.getFileDownloadState());
        stmt.bindLong(7, entity.getTimestamp());
        stmt.bindLong(8, entity.getTimestampLrc());
        stmt.bindLong(9, entity.getTimestampQrc());
        stmt.bindLong(10, entity.getTimestampQrcPronounce());
        stmt.bindLong(11, entity.getTimestampText());
        if (entity.getFileRoot() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getFileRoot());
        }
        stmt.bindLong(13, entity.getCopyright());
        stmt.bindLong(14, entity.getClimaxStart());
        stmt.bindLong(15, entity.getClimaxEnd());
        if (entity.getSingerConfigPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getSingerConfigPath());
        }
        stmt.bindLong(17, entity.getTimestampSingerConfig());
        if (entity.getHeartChorusSingerConfigPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getHeartChorusSingerConfigPath());
        }
        stmt.bindLong(19, entity.getHeartChorusSingerConfigTimeStamp());
        if (entity.getSocialKtvSingerConfigPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getSocialKtvSingerConfigPath());
        }
        stmt.bindLong(21, entity.getSocialKtvSingerConfigTimeStamp());
        stmt.bindLong(22, entity.getSongMask());
        if (entity.getObbligatoFileMd5() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getObbligatoFileMd5());
        }
        if (entity.getSongFileMd5() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getSongFileMd5());
        }
        final int _tmp = entity.getMHasQrc() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        stmt.bindLong(26, entity.getDownloadPolicy());
        stmt.bindLong(27, entity.getIVersion());
        if (entity.getMLrcVersion() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getMLrcVersion());
        }
        if (entity.getMQrcVersion() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getMQrcVersion());
        }
        if (entity.getMTextVersion() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getMTextVersion());
        }
        stmt.bindLong(31, entity.getMTimestampNote());
        if (entity.getMSegmentLabel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getMSegmentLabel());
        }
        // song_mid is bound a second time as the WHERE key. Because the SET clause writes the same
        // value back into song_mid, this statement can never change a row's key. Moving a row to a
        // new song_mid needs a delete followed by an insert.
        if (entity.getSongMid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getSongMid());
        }
      }
    };
  }

  /**
   * Writes one entity in its own transaction and returns the rowid that the insertion adapter
   * reports.
   */
  @Override
  public long insert(final LocalMusicEntity entity) {
    // Room's guard that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    long _result;
    try {
      // insertAndReturnId runs the INSERT OR REPLACE with the entity's values and returns the
      // SQLite rowid of the inserted row.
      _result = __insertionAdapterOfLocalMusicEntity.insertAndReturnId(entity);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // this line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed whether the insert commits or
      // fails.
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Rewrites the stored row that has this entity's song_mid and returns how many rows the
   * statement changed, for example 0 when no row has that key.
   */
  @Override
  public int update(final LocalMusicEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    int _total;
    try {
      // handle binds the entity, runs the UPDATE and returns its count of changed rows. That count
      // becomes the total, since only one adapter call is made.
      _total = __updateAdapterOfLocalMusicEntity.handle(entity) + 0;
      // As in insert, the commit is flagged only after the statement has run without throwing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public LocalMusicEntity findBySongMid(final String songMid) {
    // LIMIT 1 caps the result at a single row even if several rows share the same song_mid.
    final String _sql = "SELECT * FROM table_local_music WHERE song_mid = ? LIMIT 1";
    // acquire returns a pooled query sized for one bound argument; it must be released when done,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null songMid binds NULL, and `song_mid = NULL` matches nothing, so a null argument always
    // yields a null result.
    if (songMid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, songMid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the database with no cancellation signal and gives back a cursor that the
    // finally block must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so a table lacking any of these 32 columns fails here even
      // when no row matches.
      final int _cursorIndexOfSongMid = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mid");
      final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "song_name");
      final int _cursorIndexOfSingerName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
      final int _cursorIndexOfMusicFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "music_file_size");
      final int _cursorIndexOfFileMid = CursorUtil.getColumnIndexOrThrow(_cursor, "file_mid");
      final int _cursorIndexOfFileDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "file_download_state");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTimestampLrc = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_lrc");
      final int _cursorIndexOfTimestampQrc = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_qrc");
      final int _cursorIndexOfTimestampQrcPronounce = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_qrc_pronounce");
      final int _cursorIndexOfTimestampText = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_text");
      final int _cursorIndexOfFileRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "file_root");
      final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "copyright");
      final int _cursorIndexOfClimaxStart = CursorUtil.getColumnIndexOrThrow(_cursor, "climax_start");
      final int _cursorIndexOfClimaxEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "climax_end");
      final int _cursorIndexOfSingerConfigPath = CursorUtil.getColumnIndexOrThrow(_cursor, "singerConfigPath");
      final int _cursorIndexOfTimestampSingerConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "TimestampSingerConfig");
      final int _cursorIndexOfHeartchorussingerconfigpath = CursorUtil.getColumnIndexOrThrow(_cursor, "heartChorusSingerConfigPath");
      final int _cursorIndexOfHeartchorussingerconfigtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "heartChorusSingerConfigTimeStamp");
      final int _cursorIndexOfSocialktvsingerconfigpath = CursorUtil.getColumnIndexOrThrow(_cursor, "socialKtvSingerConfigPath");
      final int _cursorIndexOfSocialktvsingerconfigtimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "socialKtvSingerConfigTimeStamp");
      final int _cursorIndexOfSongMask = CursorUtil.getColumnIndexOrThrow(_cursor, "song_mask");
      final int _cursorIndexOfObbligatoFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "obbligato_file_md5");
      final int _cursorIndexOfSongFileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "song_file_md5");
      final int _cursorIndexOfHasQrc = CursorUtil.getColumnIndexOrThrow(_cursor, "has_qrc");
      final int _cursorIndexOfDownloadPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "download_policy");
      final int _cursorIndexOfIVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "i_version");
      final int _cursorIndexOfLrcVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "lrc_version");
      final int _cursorIndexOfQrcVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qrc_version");
      final int _cursorIndexOfTextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "text_version");
      final int _cursorIndexOfTimeNote = CursorUtil.getColumnIndexOrThrow(_cursor, "time_note");
      final int _cursorIndexOfSegmentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_label");
      final LocalMusicEntity _result;
      // moveToFirst returns false on an empty result; that branch leaves _result null.
      if(_cursor.moveToFirst()) {
        final String _tmpBytsMid;
        // Each nullable text column is checked with isNull first, so a stored NULL comes back as a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfSongMid)) {
          _tmpBytsMid = null;
        } else {
          _tmpBytsMid = _cursor.getString(_cursorIndexOfSongMid);
        }
        final String _tmpNameMid;
        if (_cursor.isNull(_cursorIndexOfSongName)) {
          _tmpNameMid = null;
        } else {
          _tmpNameMid = _cursor.getString(_cursorIndexOfSongName);
        }
        final String _tmpSingerName;
        if (_cursor.isNull(_cursorIndexOfSingerName)) {
          _tmpSingerName = null;
        } else {
          _tmpSingerName = _cursor.getString(_cursorIndexOfSingerName);
        }
        final int _tmpMusicSize;
        // Numeric columns are read with no null check; a NULL there is returned by the cursor as
        // 0.
        _tmpMusicSize = _cursor.getInt(_cursorIndexOfMusicFileSize);
        final String _tmpFileMid;
        if (_cursor.isNull(_cursorIndexOfFileMid)) {
          _tmpFileMid = null;
        } else {
          _tmpFileMid = _cursor.getString(_cursorIndexOfFileMid);
        }
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfFileDownloadState);
        final long _tmpTimeStamp;
        // timestamp and song_mask are read with getLong; the other numeric columns are read with
        // getInt.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpTimestampLrc;
        _tmpTimestampLrc = _cursor.getInt(_cursorIndexOfTimestampLrc);
        final int _tmpTimestampQrc;
        _tmpTimestampQrc = _cursor.getInt(_cursorIndexOfTimestampQrc);
        final int _tmpTimestampQrcPronounce;
        _tmpTimestampQrcPronounce = _cursor.getInt(_cursorIndexOfTimestampQrcPronounce);
        final int _tmpTimestampText;
        _tmpTimestampText = _cursor.getInt(_cursorIndexOfTimestampText);
        final String _tmpFileRoot;
        if (_cursor.isNull(_cursorIndexOfFileRoot)) {
          _tmpFileRoot = null;
        } else {
          _tmpFileRoot = _cursor.getString(_cursorIndexOfFileRoot);
        }
        final int _tmpCopyright;
        _tmpCopyright = _cursor.getInt(_cursorIndexOfCopyright);
        final int _tmpPlayStartTime;
        _tmpPlayStartTime = _cursor.getInt(_cursorIndexOfClimaxStart);
        final int _tmpPlayEndTime;
        _tmpPlayEndTime = _cursor.getInt(_cursorIndexOfClimaxEnd);
        final String _tmpSingerConfigPath;
        if (_cursor.isNull(_cursorIndexOfSingerConfigPath)) {
          _tmpSingerConfigPath = null;
        } else {
          _tmpSingerConfigPath = _cursor.getString(_cursorIndexOfSingerConfigPath);
        }
        final int _tmpSingerConfigTimeStamp;
        _tmpSingerConfigTimeStamp = _cursor.getInt(_cursorIndexOfTimestampSingerConfig);
        final String _tmpHeartchorussingerconfigpath;
        if (_cursor.isNull(_cursorIndexOfHeartchorussingerconfigpath)) {
          _tmpHeartchorussingerconfigpath = null;
        } else {
          _tmpHeartchorussingerconfigpath = _cursor.getString(_cursorIndexOfHeartchorussingerconfigpath);
        }
        final int _tmpHeartchorussingerconfigtimestamp;
        _tmpHeartchorussingerconfigtimestamp = _cursor.getInt(_cursorIndexOfHeartchorussingerconfigtimestamp);
        final String _tmpSocialktvsingerconfigpath;
        if (_cursor.isNull(_cursorIndexOfSocialktvsingerconfigpath)) {
          _tmpSocialktvsingerconfigpath = null;
        } else {
          _tmpSocialktvsingerconfigpath = _cursor.getString(_cursorIndexOfSocialktvsingerconfigpath);
        }
        final int _tmpSocialktvsingerconfigtimestamp;
        _tmpSocialktvsingerconfigtimestamp = _cursor.getInt(_cursorIndexOfSocialktvsingerconfigtimestamp);
        final long _tmpSongMask;
        _tmpSongMask = _cursor.getLong(_cursorIndexOfSongMask);
        final String _tmpObbligato_file_md5;
        if (_cursor.isNull(_cursorIndexOfObbligatoFileMd5)) {
          _tmpObbligato_file_md5 = null;
        } else {
          _tmpObbligato_file_md5 = _cursor.getString(_cursorIndexOfObbligatoFileMd5);
        }
        final String _tmpSongMd5;
        if (_cursor.isNull(_cursorIndexOfSongFileMd5)) {
          _tmpSongMd5 = null;
        } else {
          _tmpSongMd5 = _cursor.getString(_cursorIndexOfSongFileMd5);
        }
        final boolean _tmpHasQrc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasQrc);
        // Reverses the 1/0 encoding used when binding: 1 gives true, 0 gives false, and any other
        // non-zero value also gives true.
        _tmpHasQrc = _tmp != 0;
        final int _tmpDownloadPolicy;
        _tmpDownloadPolicy = _cursor.getInt(_cursorIndexOfDownloadPolicy);
        final int _tmpIVersion;
        _tmpIVersion = _cursor.getInt(_cursorIndexOfIVersion);
        final String _tmpLrcVersion;
        if (_cursor.isNull(_cursorIndexOfLrcVersion)) {
          _tmpLrcVersion = null;
        } else {
          _tmpLrcVersion = _cursor.getString(_cursorIndexOfLrcVersion);
        }
        final String _tmpQrcVersion;
        if (_cursor.isNull(_cursorIndexOfQrcVersion)) {
          _tmpQrcVersion = null;
        } else {
          _tmpQrcVersion = _cursor.getString(_cursorIndexOfQrcVersion);
        }
        final String _tmpLuyricVersion;
        if (_cursor.isNull(_cursorIndexOfTextVersion)) {
          _tmpLuyricVersion = null;
        } else {
          _tmpLuyricVersion = _cursor.getString(_cursorIndexOfTextVersion);
        }
        final int _tmpNoteTime;
        _tmpNoteTime = _cursor.getInt(_cursorIndexOfTimeNote);
        final String _tmpSegment_label;
        if (_cursor.isNull(_cursorIndexOfSegmentLabel)) {
          _tmpSegment_label = null;
        } else {
          _tmpSegment_label = _cursor.getString(_cursorIndexOfSegmentLabel);
        }
        // The arguments are positional and must follow the parameter order of the LocalMusicEntity
        // constructor. Reordering two parameters of the same type there would compile but silently
        // swap their values here.
        _result = new LocalMusicEntity(_tmpBytsMid,_tmpNameMid,_tmpSingerName,_tmpMusicSize,_tmpFileMid,_tmpDownloadState,_tmpTimeStamp,_tmpTimestampLrc,_tmpTimestampQrc,_tmpTimestampQrcPronounce,_tmpTimestampText,_tmpFileRoot,_tmpCopyright,_tmpPlayStartTime,_tmpPlayEndTime,_tmpSingerConfigPath,_tmpSingerConfigTimeStamp,_tmpHeartchorussingerconfigpath,_tmpHeartchorussingerconfigtimestamp,_tmpSocialktvsingerconfigpath,_tmpSocialktvsingerconfigtimestamp,_tmpSongMask,_tmpObbligato_file_md5,_tmpSongMd5,_tmpHasQrc,_tmpDownloadPolicy,_tmpIVersion,_tmpLrcVersion,_tmpQrcVersion,_tmpLuyricVersion,_tmpNoteTime,_tmpSegment_label);
      } else {
        // Callers of findBySongMid must handle this null for a missing song_mid.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if a
      // column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters, so this returns an empty list from Collections.emptyList,
   * which cannot be modified.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
