/*
 * Holds one segment record and moves it to and from the Jce tagged binary format, where each field
 * carries a fixed numeric tag from 0 to 13. Constructors fill fields in tag order, and any field a
 * constructor does not take gets an empty string, zero or null. writeTo emits the fields in
 * ascending tag order and skips null strings and a null nested struct. readFrom reads the same
 * tags back, treating each one as optional, and decodes the nested audio tune struct through a
 * shared static prototype that the static initializer creates once.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * The tag numbers used in writeTo and readFrom form the wire contract with whatever peer exchanges
 * this struct, so changing a tag or reusing one for a different type breaks compatibility even
 * though the Java field names stay the same.
 */
public final class KTVHCSegmentInfo extends JceStruct {
    /**
     * Tag 0; it is written only when non-null, so setting it to null drops it from the encoded
     * output.
     */
    @Nullable
    public String sPlaySongId;
    @Nullable
    public String sPrivinixMid;
    /**
     * Tags 2 and 3; being primitives, the range bounds are always written, including when they are
     * 0.
     */
    public long lSegStart;
    public long lSegEnd;
    @Nullable
    public String sSegUrl;
    @Nullable
    public String sRoomId;
    @Nullable
    public String sShowId;
    @Nullable
    public String sGameId;
    /**
     * Tag 8, always written, with 0 as the constructor default.
     */
    public long uUid;
    public long lSegTimestampMs;
    /**
     * Tag 10 is the only nested struct, and it stays null unless a constructor taking it or
     * readFrom sets it, so default objects encode without tag 10.
     */
    @Nullable
    public AudioTuneInfo stAudioTuneInfo;
    /**
     * Tags 11 to 13 are the last fields written, so they follow the nested struct in the output.
     */
    public long lSegMask;
    public int iSerialNo;
    public int iHummingType;
    // Prototype instance used when decoding the nested audio tune struct
    public static AudioTuneInfo cache_stAudioTuneInfo;
    private static final long serialVersionUID = 0x0;

    static {
        // A single instance is shared across every readFrom call on every object of this class, so
        // it acts only as a type template and is not handed out as a field value.
        cache_stAudioTuneInfo = new AudioTuneInfo();
    }

    /**
     * Strings start as empty rather than null so that writeTo still emits tags 0, 1 and 4 to 7,
     * and the audio tune struct starts as null so tag 10 is left out.
     */
    public KTVHCSegmentInfo() {
        this.sPlaySongId = "";
        this.sPrivinixMid = "";
        this.lSegStart = 0;
        this.lSegEnd = 0;
        this.sSegUrl = "";
        this.sRoomId = "";
        this.sShowId = "";
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
    }

    /**
     * Each longer constructor takes one more field in tag order and defaults the rest, so new
     * KTVHCSegmentInfo("a") leaves the other strings as "", the numbers as 0 and the nested struct
     * as null.
     */
    public KTVHCSegmentInfo(String sPlaySongId) {
        this.sPrivinixMid = "";
        this.lSegStart = 0;
        this.lSegEnd = 0;
        this.sSegUrl = "";
        this.sRoomId = "";
        this.sShowId = "";
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        // A null argument is stored as given, which means writeTo will skip tag 0 instead of
        // writing an empty string.
        this.sPlaySongId = sPlaySongId;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid) {
        this.lSegStart = 0;
        this.lSegEnd = 0;
        this.sSegUrl = "";
        this.sRoomId = "";
        this.sShowId = "";
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
    }

    /**
     * lSegStart is stored unchecked, and no constructor compares it against lSegEnd.
     */
    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart) {
        this.lSegEnd = 0;
        this.sSegUrl = "";
        this.sRoomId = "";
        this.sShowId = "";
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd) {
        this.sSegUrl = "";
        this.sRoomId = "";
        this.sShowId = "";
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl) {
        this.sRoomId = "";
        this.sShowId = "";
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId) {
        this.sShowId = "";
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId) {
        this.sGameId = "";
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
    }

    /**
     * Fields after sGameId keep their defaults here, so uUid, lSegTimestampMs and lSegMask encode
     * as 0 and stAudioTuneInfo is omitted.
     */
    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId) {
        this.uUid = 0;
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid) {
        this.lSegTimestampMs = 0;
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
        this.uUid = uUid;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs) {
        this.stAudioTuneInfo = null;
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
        this.uUid = uUid;
        this.lSegTimestampMs = lSegTimestampMs;
    }

    /**
     * The nested struct is stored by reference, so a caller that later changes the passed
     * AudioTuneInfo also changes what this object encodes.
     */
    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs, AudioTuneInfo stAudioTuneInfo) {
        this.lSegMask = 0;
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
        this.uUid = uUid;
        this.lSegTimestampMs = lSegTimestampMs;
        this.stAudioTuneInfo = stAudioTuneInfo;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs, AudioTuneInfo stAudioTuneInfo, long lSegMask) {
        this.iSerialNo = 0;
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
        this.uUid = uUid;
        this.lSegTimestampMs = lSegTimestampMs;
        this.stAudioTuneInfo = stAudioTuneInfo;
        this.lSegMask = lSegMask;
    }

    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs, AudioTuneInfo stAudioTuneInfo, long lSegMask, int iSerialNo) {
        this.iHummingType = 0;
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
        this.uUid = uUid;
        this.lSegTimestampMs = lSegTimestampMs;
        this.stAudioTuneInfo = stAudioTuneInfo;
        this.lSegMask = lSegMask;
        this.iSerialNo = iSerialNo;
    }

    /**
     * This full constructor sets all fourteen fields and assigns no defaults.
     */
    public KTVHCSegmentInfo(String sPlaySongId, String sPrivinixMid, long lSegStart, long lSegEnd, String sSegUrl, String sRoomId, String sShowId, String sGameId, long uUid, long lSegTimestampMs, AudioTuneInfo stAudioTuneInfo, long lSegMask, int iSerialNo, int iHummingType) {
        this.sPlaySongId = sPlaySongId;
        this.sPrivinixMid = sPrivinixMid;
        this.lSegStart = lSegStart;
        this.lSegEnd = lSegEnd;
        this.sSegUrl = sSegUrl;
        this.sRoomId = sRoomId;
        this.sShowId = sShowId;
        this.sGameId = sGameId;
        this.uUid = uUid;
        this.lSegTimestampMs = lSegTimestampMs;
        this.stAudioTuneInfo = stAudioTuneInfo;
        this.lSegMask = lSegMask;
        this.iSerialNo = iSerialNo;
        this.iHummingType = iHummingType;
    }

    /**
     * Fields go out in strictly ascending tag order 0 to 13; a default-constructed object writes
     * tags 0 to 9 and 11 to 13, and only tag 10 is missing because stAudioTuneInfo is null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // The null checks matter because the stream is handed only non-null strings; a null field
        // is expressed by leaving its tag out.
        if (this.sPlaySongId != null) {
            _os.writeString(this.sPlaySongId, 0);
        }
        if (this.sPrivinixMid != null) {
            _os.writeString(this.sPrivinixMid, 1);
        }
        // Primitive fields have no absent state, so zero values are written explicitly instead of
        // being skipped.
        _os.writeLong(this.lSegStart, 2);
        _os.writeLong(this.lSegEnd, 3);
        if (this.sSegUrl != null) {
            _os.writeString(this.sSegUrl, 4);
        }
        if (this.sRoomId != null) {
            _os.writeString(this.sRoomId, 5);
        }
        if (this.sShowId != null) {
            _os.writeString(this.sShowId, 6);
        }
        if (this.sGameId != null) {
            _os.writeString(this.sGameId, 7);
        }
        _os.writeLong(this.uUid, 8);
        _os.writeLong(this.lSegTimestampMs, 9);
        // The nested struct is written under tag 10 as an embedded struct and is skipped entirely
        // when null.
        if (this.stAudioTuneInfo != null) {
            _os.writeStruct(this.stAudioTuneInfo, 10);
        }
        _os.writeLong(this.lSegMask, 11);
        _os.writeInt(this.iSerialNo, 12);
        _os.writeInt(this.iHummingType, 13);
    }

    /**
     * Every read passes false for the required flag, so a missing tag does not abort decoding, and
     * the reads follow the same ascending tag order that writeTo uses.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // String reads pass no fallback value, so the constructor defaults for tags 0, 1 and 4 to
        // 7 do not carry into the result of this call.
        this.sPlaySongId = _is.readString(0, false);
        this.sPrivinixMid = _is.readString(1, false);
        // For numeric tags the current field value is passed as the fallback, so a missing tag
        // leaves the value the object already held, for example 0 from the no-argument
        // constructor.
        this.lSegStart = _is.readLong(this.lSegStart, 2, false);
        this.lSegEnd = _is.readLong(this.lSegEnd, 3, false);
        this.sSegUrl = _is.readString(4, false);
        this.sRoomId = _is.readString(5, false);
        this.sShowId = _is.readString(6, false);
        this.sGameId = _is.readString(7, false);
        this.uUid = _is.readLong(this.uUid, 8, false);
        this.lSegTimestampMs = _is.readLong(this.lSegTimestampMs, 9, false);
        // The shared prototype tells the stream which struct type to decode for tag 10, and the
        // result is cast back to AudioTuneInfo to match the field.
        this.stAudioTuneInfo = (AudioTuneInfo) _is.readStruct(cache_stAudioTuneInfo, 10, false);
        this.lSegMask = _is.readLong(this.lSegMask, 11, false);
        // Tags 12 and 13 are read as ints, which matches the writeInt calls in writeTo, so
        // changing either field to long means changing both methods together.
        this.iSerialNo = _is.readInt(this.iSerialNo, 12, false);
        this.iHummingType = _is.readInt(this.iHummingType, 13, false);
    }
}
