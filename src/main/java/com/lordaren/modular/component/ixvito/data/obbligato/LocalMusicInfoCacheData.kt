/*
 * Holds a mutable record of cached song and file fields: names, ids, sizes, paths, hashes, version
 * strings and a set of int timestamps. The record can travel through an Android Parcel.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back by position straight into the primary constructor. Because of that, the two lists must keep
 * the same order and the same types. equals and hashCode cover all 32 properties, and every
 * property is a var. Changing any field therefore changes the hash, so an instance held in a hash
 * set or used as a map key must not be mutated while it is stored.
 */
package com.lordaren.modular.component.ixvito.data.obbligato

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so a no-argument instance is possible: strings are null, numbers
 * are 0 and hasQrc is false. segmentLabel is kept as a plain String here, not as a SegmentLabel
 * object.
 */
class LocalMusicInfoCacheData(
    var songMid: String? = null,
    var songName: String? = null,
    var singerName: String? = null,
    var musicFileSize: Int = 0,
    var fileMid: String? = null,
    var fileDownloadState: Int = 0,
    var timeStamp: Long = 0,
    var timestampLrc: Int = 0,
    var timestampQrc: Int = 0,
    var timestampQrcPronounce: Int = 0,
    var timestampText: Int = 0,
    var fileRoot: String? = null,
    var copyRight: Int = 0,
    var climaxStart: Int = 0,
    var climaxEnd: Int = 0,
    var singerConfigPath: String? = null,
    var timestampSingerConfig: Int = 0,
    var heartChorusSingerConfigPath: String? = null,
    var heartChorusSingerConfigTimeStamp: Int = 0,
    var socialKtvSingerConfigPath: String? = null,
    var socialKtvSingerConfigTimeStamp: Int = 0,
    var songMask: Long = 0,
    var obbligatoFileMd5: String? = null,
    var songFileMd5: String? = null,
    var hasQrc: Boolean = false,
    var downloadPolicy: Int = 0,
    var iVersion: Int = 0,
    var lrcVersion: String? = null,
    var qrcVersion: String? = null,
    var textVersion: String? = null,
    var timestampNote: Int = 0,
    var segmentLabel: String? = null,
) : Parcelable {

    /**
     * A Parcel carries no field names, so position is the only key. A new field must be appended
     * at the same slot here and in createFromParcel, or every later value is read into the wrong
     * property. writeString accepts null, and readString returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(songMid)
        parcel.writeString(songName)
        parcel.writeString(singerName)
        parcel.writeInt(musicFileSize)
        parcel.writeString(fileMid)
        parcel.writeInt(fileDownloadState)
        // timeStamp and songMask are the only Long fields. They must be read with readLong at the
        // matching positions; an int read there would shift every following field.
        parcel.writeLong(timeStamp)
        parcel.writeInt(timestampLrc)
        parcel.writeInt(timestampQrc)
        parcel.writeInt(timestampQrcPronounce)
        parcel.writeInt(timestampText)
        parcel.writeString(fileRoot)
        parcel.writeInt(copyRight)
        parcel.writeInt(climaxStart)
        parcel.writeInt(climaxEnd)
        parcel.writeString(singerConfigPath)
        parcel.writeInt(timestampSingerConfig)
        parcel.writeString(heartChorusSingerConfigPath)
        parcel.writeInt(heartChorusSingerConfigTimeStamp)
        parcel.writeString(socialKtvSingerConfigPath)
        parcel.writeInt(socialKtvSingerConfigTimeStamp)
        parcel.writeLong(songMask)
        parcel.writeString(obbligatoFileMd5)
        parcel.writeString(songFileMd5)
        // Parcel has no boolean slot in this code, so hasQrc goes out as 1 or 0. On the read side,
        // any nonzero value becomes true.
        parcel.writeInt(if (hasQrc) 1 else 0)
        parcel.writeInt(downloadPolicy)
        parcel.writeInt(iVersion)
        parcel.writeString(lrcVersion)
        parcel.writeString(qrcVersion)
        parcel.writeString(textVersion)
        parcel.writeInt(timestampNote)
        parcel.writeString(segmentLabel)
    }

    /**
     * Returns 0 because only strings, ints and longs are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares by value across every property, the mutable ones included. The order of the checks
     * only decides how early a mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalMusicInfoCacheData) return false

        if (songMid != other.songMid) return false
        if (songName != other.songName) return false
        if (singerName != other.singerName) return false
        if (musicFileSize != other.musicFileSize) return false
        if (fileMid != other.fileMid) return false
        if (fileDownloadState != other.fileDownloadState) return false
        if (timeStamp != other.timeStamp) return false
        if (timestampLrc != other.timestampLrc) return false
        if (timestampQrc != other.timestampQrc) return false
        if (timestampQrcPronounce != other.timestampQrcPronounce) return false
        if (timestampText != other.timestampText) return false
        if (fileRoot != other.fileRoot) return false
        if (copyRight != other.copyRight) return false
        if (climaxStart != other.climaxStart) return false
        if (climaxEnd != other.climaxEnd) return false
        if (singerConfigPath != other.singerConfigPath) return false
        if (timestampSingerConfig != other.timestampSingerConfig) return false
        if (heartChorusSingerConfigPath != other.heartChorusSingerConfigPath) return false
        if (heartChorusSingerConfigTimeStamp != other.heartChorusSingerConfigTimeStamp) return false
        if (socialKtvSingerConfigPath != other.socialKtvSingerConfigPath) return false
        if (socialKtvSingerConfigTimeStamp != other.socialKtvSingerConfigTimeStamp) return false
        if (songMask != other.songMask) return false
        if (obbligatoFileMd5 != other.obbligatoFileMd5) return false
        if (songFileMd5 != other.songFileMd5) return false
        if (hasQrc != other.hasQrc) return false
        if (downloadPolicy != other.downloadPolicy) return false
        if (iVersion != other.iVersion) return false
        if (lrcVersion != other.lrcVersion) return false
        if (qrcVersion != other.qrcVersion) return false
        if (textVersion != other.textVersion) return false
        if (timestampNote != other.timestampNote) return false
        if (segmentLabel != other.segmentLabel) return false

        return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme in constructor order. Null strings and
     * false count as 0, and ints are added directly, wrapping on overflow. For an all-default
     * instance every contribution is 0, so the hash is 0.
     */
    override fun hashCode(): Int {
        var result = songMid?.hashCode() ?: 0
        result = 31 * result + (songName?.hashCode() ?: 0)
        result = 31 * result + (singerName?.hashCode() ?: 0)
        result = 31 * result + musicFileSize
        result = 31 * result + (fileMid?.hashCode() ?: 0)
        result = 31 * result + fileDownloadState
        // Long.hashCode XORs the high and low 32 bits, so a timeStamp of 0 contributes 0.
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + timestampLrc
        result = 31 * result + timestampQrc
        result = 31 * result + timestampQrcPronounce
        result = 31 * result + timestampText
        result = 31 * result + (fileRoot?.hashCode() ?: 0)
        result = 31 * result + copyRight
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
        // Uses the same 1/0 mapping as the parcel encoding of hasQrc.
        result = 31 * result + (if (hasQrc) 1 else 0)
        result = 31 * result + downloadPolicy
        result = 31 * result + iVersion
        result = 31 * result + (lrcVersion?.hashCode() ?: 0)
        result = 31 * result + (qrcVersion?.hashCode() ?: 0)
        result = 31 * result + (textVersion?.hashCode() ?: 0)
        result = 31 * result + timestampNote
        result = 31 * result + (segmentLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in constructor order. String templates print null strings as the text
     * null. Some labels differ in capitalisation from the property names, so anything that
     * searches logs must match the labels exactly as written.
     */
    override fun toString(): String {
        return "LocalMusicInfoCacheData(" +
                "SongMid=$songMid, " +
                "SongName=$songName, " +
                "SingerName=$singerName, " +
                "MusicFileSize=$musicFileSize, " +
                "FileMid=$fileMid, " +
                "FileDownloadState=$fileDownloadState, " +
                "TimeStamp=$timeStamp, " +
                "TimestampLrc=$timestampLrc, " +
                "TimestampQrc=$timestampQrc, " +
                "TimestampQrcPronounce=$timestampQrcPronounce, " +
                "TimestampText=$timestampText, " +
                "FileRoot=$fileRoot, " +
                "CopyRight=$copyRight, " +
                "ClimaxStart=$climaxStart, " +
                "ClimaxEnd=$climaxEnd, " +
                "singerConfigPath=$singerConfigPath, " +
                "TimestampSingerConfig=$timestampSingerConfig, " +
                "heartChorusSingerConfigPath=$heartChorusSingerConfigPath, " +
                "heartChorusSingerConfigTimeStamp=$heartChorusSingerConfigTimeStamp, " +
                "socialKtvSingerConfigPath=$socialKtvSingerConfigPath, " +
                "socialKtvSingerConfigTimeStamp=$socialKtvSingerConfigTimeStamp, " +
                "SongMask=$songMask, " +
                "ObbligatoFileMd5=$obbligatoFileMd5, " +
                "SongFileMd5=$songFileMd5, " +
                "HasQrc=$hasQrc, " +
                "downloadPolicy=$downloadPolicy, " +
                "iVersion=$iVersion, " +
                "LrcVersion=$lrcVersion, " +
                "QrcVersion=$qrcVersion, " +
                "TextVersion=$textVersion, " +
                "TimestampNote=$timestampNote, " +
                "segmentLabel=$segmentLabel)"
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field of that name, which is the
     * field the Parcelable framework looks up when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<LocalMusicInfoCacheData> {
        override fun createFromParcel(parcel: Parcel): LocalMusicInfoCacheData {
            // Reads back in exactly the write order, and each read feeds the constructor parameter
            // at the same position. For example, the twenty-fifth value is an int turned back into
            // hasQrc by the != 0 test. A mismatch in order or type silently misplaces values or
            // fails the read.
            return LocalMusicInfoCacheData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array filled with nulls, which the framework then fills with instances.
         */
        override fun newArray(size: Int): Array<LocalMusicInfoCacheData?> {
            return arrayOfNulls(size)
        }
    }
}
