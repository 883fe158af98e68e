/*
 * Maps one row of table_local_music, keyed by songMid, to a Room entity whose constructor
 * parameters are all the stored columns. Room builds instances through that constructor when
 * reading, and writes every property back on insert or update. equals and hashCode are
 * hand-written over the same full set of properties, so two instances match only when every column
 * matches, not just the key. Most properties are var, so callers can edit a loaded row in place
 * and pass it back to a DAO for writing.
 */
package app.localmusic2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The ColumnInfo names, including the mixed-case ones such as TimestampSingerConfig, are the
 * actual SQLite column names. Renaming one changes the schema Room expects and needs a matching
 * database migration, while the Kotlin property names can change freely. songMid is the only
 * non-null String because it is the primary key.
 */
@Entity(tableName = "table_local_music")
class LocalMusicEntity(
    @PrimaryKey @ColumnInfo(name = "song_mid") val songMid: String,
    @ColumnInfo(name = "song_name") val songName: String?,
    @ColumnInfo(name = "singer_name") var singerName:String?,
    @ColumnInfo(name = "music_file_size") var musicFileSize:Int,
    @ColumnInfo(name = "file_mid") var fileMid:String?,
    @ColumnInfo(name = "file_download_state") var fileDownloadState:Int,
    @ColumnInfo(name = "timestamp") var timestamp:Long,
    @ColumnInfo(name = "timestamp_lrc") var timestampLrc:Int,
    @ColumnInfo(name = "timestamp_qrc") var timestampQrc:Int,
    @ColumnInfo(name = "timestamp_qrc_pronounce") var timestampQrcPronounce:Int,
    @ColumnInfo(name = "timestamp_text") var timestampText:Int,
    @ColumnInfo(name = "file_root") var fileRoot:String?,
    @ColumnInfo(name = "copyright") var copyright:Int,
    @ColumnInfo(name = "climax_start") var climaxStart:Int,
    @ColumnInfo(name = "climax_end") var climaxEnd:Int,
    @ColumnInfo(name = "singerConfigPath") var singerConfigPath:String?,
    @ColumnInfo(name = "TimestampSingerConfig") var timestampSingerConfig:Int,
    @ColumnInfo(name = "heartChorusSingerConfigPath") var heartChorusSingerConfigPath:String?,
    @ColumnInfo(name = "heartChorusSingerConfigTimeStamp") var heartChorusSingerConfigTimeStamp:Int,
    @ColumnInfo(name = "socialKtvSingerConfigPath") var socialKtvSingerConfigPath:String?,
    @ColumnInfo(name = "socialKtvSingerConfigTimeStamp") var socialKtvSingerConfigTimeStamp:Int,
    @ColumnInfo(name = "song_mask") var songMask:Long,
    @ColumnInfo(name = "obbligato_file_md5") var obbligatoFileMd5:String?,
    @ColumnInfo(name = "song_file_md5") var songFileMd5:String?,
    @ColumnInfo(name = "has_qrc") var mHasQrc:Boolean,
    @ColumnInfo(name = "download_policy") var downloadPolicy:Int,
    @ColumnInfo(name = "i_version") var iVersion:Int,
    @ColumnInfo(name = "lrc_version") var mLrcVersion:String?,
    @ColumnInfo(name = "qrc_version") var mQrcVersion:String?,
    @ColumnInfo(name = "text_version") var mTextVersion:String?,
    @ColumnInfo(name = "time_note") var mTimestampNote:Int,
    @ColumnInfo(name = "segment_label") var mSegmentLabel:String?
){
    // Value equality across every column, so a row reloaded from the database equals an in-memory
    // instance only if no column, including the timestamps and version strings, has changed.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalMusicEntity) return false
        // Nullable String properties compare with Kotlin ==, so two nulls are equal and a null
        // never equals a non-null value.
        return songMid == other.songMid
                && songName == other.songName
                && singerName == other.singerName
                && musicFileSize == other.musicFileSize
                && fileMid == other.fileMid
                && fileDownloadState == other.fileDownloadState
                && timestamp == other.timestamp
                && timestampLrc == other.timestampLrc
                && timestampQrc == other.timestampQrc
                && timestampQrcPronounce == other.timestampQrcPronounce
                && timestampText == other.timestampText
                && fileRoot == other.fileRoot
                && copyright == other.copyright
                && climaxStart == other.climaxStart
                && climaxEnd == other.climaxEnd
                && singerConfigPath == other.singerConfigPath
                && timestampSingerConfig == other.timestampSingerConfig
                && heartChorusSingerConfigPath == other.heartChorusSingerConfigPath
                && heartChorusSingerConfigTimeStamp == other.heartChorusSingerConfigTimeStamp
                && socialKtvSingerConfigPath == other.socialKtvSingerConfigPath
                && socialKtvSingerConfigTimeStamp == other.socialKtvSingerConfigTimeStamp
                && songMask == other.songMask
                && obbligatoFileMd5 == other.obbligatoFileMd5
                && songFileMd5 == other.songFileMd5
                && mHasQrc == other.mHasQrc
                && downloadPolicy == other.downloadPolicy
                && iVersion == other.iVersion
                && mLrcVersion == other.mLrcVersion
                && mQrcVersion == other.mQrcVersion
                && mTextVersion == other.mTextVersion
                && mTimestampNote == other.mTimestampNote
                && mSegmentLabel == other.mSegmentLabel
    }

    // Folds every property compared in equals into a hash with multiplier 31, which keeps the
    // equals/hashCode contract; a property added to one must be added to the other. Because most
    // inputs are var, changing a stored property changes the hash, so an instance must not be
    // mutated while it sits in a HashSet or serves as a HashMap key.
    override fun hashCode(): Int {
        var result = songMid.hashCode()
        // A null String contributes 0 instead of throwing.
        result = 31 * result + (songName?.hashCode() ?: 0)
        result = 31 * result + (singerName?.hashCode() ?: 0)
        // Int properties are added as they are; the running value wraps on overflow, which does no
        // harm to a hash.
        result = 31 * result + musicFileSize
        result = 31 * result + (fileMid?.hashCode() ?: 0)
        result = 31 * result + fileDownloadState
        // Long.hashCode folds the high 32 bits into the low 32 with xor, so, for example, a
        // timestamp of 1L shl 32 hashes to 1.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + timestampLrc
        result = 31 * result + timestampQrc
        result = 31 * result + timestampQrcPronounce
        result = 31 * result + timestampText
        result = 31 * result + (fileRoot?.hashCode() ?: 0)
        result = 31 * result + copyright
        result = 31 * result + climaxStart
        result = 31 * result + climaxEnd
        result = 31 * result + (singerConfigPath?.hashCode() ?: 0)
        result = 31 * result + timestampSingerConfig
        result = 31 * result + (heartChorusSingerConfigPath?.hashCode() ?: 0)
        result = 31 * result + heartChorusSingerConfigTimeStamp
        result = 31 * result + (socialKtvSingerConfigPath?.hashCode() ?: 0)
        result = 31 * result + socialKtvSingerConfigTimeStamp
        result = 31 * result + songMask.hashCode()
        result = 31 * result + (obbligatoFileMd5?.hashCode() ?: 0)
        result = 31 * result + (songFileMd5?.hashCode() ?: 0)
        result = 31 * result + (if (mHasQrc) 1 else 0)
        result = 31 * result + downloadPolicy
        result = 31 * result + iVersion
        result = 31 * result + (mLrcVersion?.hashCode() ?: 0)
        result = 31 * result + (mQrcVersion?.hashCode() ?: 0)
        result = 31 * result + (mTextVersion?.hashCode() ?: 0)
        result = 31 * result + mTimestampNote
        result = 31 * result + (mSegmentLabel?.hashCode() ?: 0)
        return result
    }

    // Text for logs listing every property. It opens with the label LocalMusicInfo and uses its
    // own casing of field names, so searches in logs must use those labels rather than the class
    // or property names.
    override fun toString(): String {
        return "LocalMusicInfo(SongMid=$songMid, SongName=$songName, SingerName=$singerName, " +
                "MusicFileSize=$musicFileSize, FileMid=$fileMid, FileDownloadState=$fileDownloadState, " +
                "TimeStamp=$timestamp, TimestampLrc=$timestampLrc, TimestampQrc=$timestampQrc, " +
                "TimestampQrcPronounce=$timestampQrcPronounce, TimestampText=$timestampText, FileRoot=$fileRoot, " +
                "CopyRight=$copyright, ClimaxStart=$climaxStart, ClimaxEnd=$climaxEnd, " +
                "singerConfigPath=$singerConfigPath, TimestampSingerConfig=$timestampSingerConfig, " +
                "heartChorusSingerConfigPath=$heartChorusSingerConfigPath, heartChorusSingerConfigTimeStamp=$heartChorusSingerConfigTimeStamp, " +
                "socialKtvSingerConfigPath=$socialKtvSingerConfigPath, socialKtvSingerConfigTimeStamp=$socialKtvSingerConfigTimeStamp, " +
                "SongMask=$songMask, ObbligatoFileMd5=$obbligatoFileMd5, SongFileMd5=$songFileMd5, " +
                "mHasQrc=$mHasQrc, downloadPolicy=$downloadPolicy, iVersion=$iVersion, " +
                "mLrcVersion=$mLrcVersion, mQrcVersion=$mQrcVersion, mTextVersion=$mTextVersion, " +
                "mTimestampNote=$mTimestampNote, mSegmentLabel=$mSegmentLabel)"
    }


}
