/*
 * Moves a twelve-field record, made of three longs, seven ints, one string and a String-to-byte[]
 * map, to and from JCE tags 0 to 11. readFrom and writeTo walk the tags in ascending order, which
 * differs from the order the fields are declared in, so the tag numbers define the wire layout.
 * Only sQua and mapExt can be left out of the output, and only when null. Decoding the map relies
 * on the shared static cache_mapExt, which the static initializer fills when the class loads.
 * Thirteen constructors take prefixes of the fields in tag order, from none to all twelve, and
 * default the rest.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HummingInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uUploadTime;
    public int iIsSegment;
    public int iSentenceCount;
    public int iSegmentEnd;
    public long uSongID;
    public int iHasEarphone;
    public int iSegmentStart;
    @Nullable
    public String sQua;
    public int iQrcVersion;
    public long uSegmentID;
    public int iScore;
    @Nullable
    public Map<String, byte[]> mapExt;
    /**
     * Public and static, so one map serves every instance and is handed to readMap on each
     * readFrom call.
     */
    public static Map<String, byte[]> cache_mapExt;
    
    @Override
    public void readFrom(final JceInputStream input) {
        // Each numeric read passes the field's current value as its fallback, and false makes
        // every tag optional, so a missing tag leaves the prior value in place.
        this.uSongID = input.readLong(this.uSongID, 0, false);
        this.uUploadTime = input.readLong(this.uUploadTime, 1, false);
        this.iScore = input.readInt(this.iScore, 2, false);
        this.iSentenceCount = input.readInt(this.iSentenceCount, 3, false);
        this.sQua = input.readString(4, false);
        this.iQrcVersion = input.readInt(this.iQrcVersion, 5, false);
        this.iHasEarphone = input.readInt(this.iHasEarphone, 6, false);
        this.iIsSegment = input.readInt(this.iIsSegment, 7, false);
        this.uSegmentID = input.readLong(this.uSegmentID, 8, false);
        // The cast to Map<String, byte[]> is unchecked and rests on the String key and byte[]
        // value held in the template.
        this.mapExt = (Map<String, byte[]>)input.readMap(HummingInfo.cache_mapExt, 9, false);
        // Tags 10 and 11 come after the map tag, so the segment range is read last even though its
        // fields are declared early.
        this.iSegmentStart = input.readInt(this.iSegmentStart, 10, false);
        this.iSegmentEnd = input.readInt(this.iSegmentEnd, 11, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream output) {
        // Numbers are written unconditionally, so every numeric tag appears in the output even
        // when its value is zero.
        output.writeLong(this.uSongID, 0);
        output.writeLong(this.uUploadTime, 1);
        output.writeInt(this.iScore, 2);
        output.writeInt(this.iSentenceCount, 3);
        final String sQua = this.sQua;
        if (sQua != null) {
            output.writeString(sQua, 4);
        }
        output.writeInt(this.iQrcVersion, 5);
        output.writeInt(this.iHasEarphone, 6);
        output.writeInt(this.iIsSegment, 7);
        output.writeLong(this.uSegmentID, 8);
        // A null map omits tag 9 entirely, while an empty but non-null map is still written.
        final Map<String, byte[]> mapExt = this.mapExt;
        if (mapExt != null) {
            output.writeMap(mapExt, 9);
        }
        // These are written after the map to keep tag order ascending, mirroring readFrom.
        output.writeInt(this.iSegmentStart, 10);
        output.writeInt(this.iSegmentEnd, 11);
    }
    
    /**
     * Every field starts at 0, "" or null, so sQua is still written as tag 4 by default while
     * mapExt is not written.
     */
    public HummingInfo() {
        this.uSongID = 0L;
        this.uUploadTime = 0L;
        this.iScore = 0;
        this.iSentenceCount = 0;
        this.sQua = "";
        this.iQrcVersion = 0;
        this.iHasEarphone = 0;
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
    }
    
    /**
     * Sets only the song ID at tag 0, and every later field gets the same defaults as the no-arg
     * constructor.
     */
    public HummingInfo(final long uSongID) {
        this.uUploadTime = 0L;
        this.iScore = 0;
        this.iSentenceCount = 0;
        this.sQua = "";
        this.iQrcVersion = 0;
        this.iHasEarphone = 0;
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
    }
    
    public HummingInfo(final long uSongID, final long uUploadTime) {
        this.iScore = 0;
        this.iSentenceCount = 0;
        this.sQua = "";
        this.iQrcVersion = 0;
        this.iHasEarphone = 0;
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
    }
    
    /**
     * With three arguments, for example (7L, 100L, 80), tags 0 to 2 hold 7, 100 and 80, and tags 3
     * to 11 keep their defaults.
     */
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore) {
        this.iSentenceCount = 0;
        this.sQua = "";
        this.iQrcVersion = 0;
        this.iHasEarphone = 0;
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
    }
    
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount) {
        this.sQua = "";
        this.iQrcVersion = 0;
        this.iHasEarphone = 0;
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
    }
    
    /**
     * Five arguments cover tags 0 to 4, so for example (7L, 100L, 80, 3, "x") leaves iQrcVersion
     * through iSegmentEnd at 0 and mapExt null.
     */
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua) {
        this.iQrcVersion = 0;
        this.iHasEarphone = 0;
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
    }
    
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua, final int iQrcVersion) {
        this.iHasEarphone = 0;
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
        this.iQrcVersion = iQrcVersion;
    }
    
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua, final int iQrcVersion, final int iHasEarphone) {
        this.iIsSegment = 0;
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
        this.iQrcVersion = iQrcVersion;
        this.iHasEarphone = iHasEarphone;
    }
    
    /**
     * Covers tags 0 to 7 and leaves uSegmentID at 0 and the segment range at 0 to 0.
     */
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua, final int iQrcVersion, final int iHasEarphone, final int iIsSegment) {
        this.uSegmentID = 0L;
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
        this.iQrcVersion = iQrcVersion;
        this.iHasEarphone = iHasEarphone;
        this.iIsSegment = iIsSegment;
    }
    
    /**
     * Covers tags 0 to 8 and still leaves mapExt null, so writeTo skips tag 9 for objects built
     * this way.
     */
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua, final int iQrcVersion, final int iHasEarphone, final int iIsSegment, final long uSegmentID) {
        this.mapExt = null;
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
        this.iQrcVersion = iQrcVersion;
        this.iHasEarphone = iHasEarphone;
        this.iIsSegment = iIsSegment;
        this.uSegmentID = uSegmentID;
    }
    
    /**
     * The map reference is stored as given, so later changes the caller makes to that map show up
     * in the next writeTo.
     */
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua, final int iQrcVersion, final int iHasEarphone, final int iIsSegment, final long uSegmentID, final Map<String, byte[]> mapExt) {
        this.iSegmentStart = 0;
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
        this.iQrcVersion = iQrcVersion;
        this.iHasEarphone = iHasEarphone;
        this.iIsSegment = iIsSegment;
        this.uSegmentID = uSegmentID;
        this.mapExt = mapExt;
    }
    
    /**
     * Covers tags 0 to 10, so iSegmentEnd stays 0 whatever iSegmentStart is set to.
     */
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua, final int iQrcVersion, final int iHasEarphone, final int iIsSegment, final long uSegmentID, final Map<String, byte[]> mapExt, final int iSegmentStart) {
        this.iSegmentEnd = 0;
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
        this.iQrcVersion = iQrcVersion;
        this.iHasEarphone = iHasEarphone;
        this.iIsSegment = iIsSegment;
        this.uSegmentID = uSegmentID;
        this.mapExt = mapExt;
        this.iSegmentStart = iSegmentStart;
    }
    
    /**
     * Sets all twelve fields as given, and the segment start and end are stored without any range
     * check.
     */
    public HummingInfo(final long uSongID, final long uUploadTime, final int iScore, final int iSentenceCount, final String sQua, final int iQrcVersion, final int iHasEarphone, final int iIsSegment, final long uSegmentID, final Map<String, byte[]> mapExt, final int iSegmentStart, final int iSegmentEnd) {
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.iScore = iScore;
        this.iSentenceCount = iSentenceCount;
        this.sQua = sQua;
        this.iQrcVersion = iQrcVersion;
        this.iHasEarphone = iHasEarphone;
        this.iIsSegment = iIsSegment;
        this.uSegmentID = uSegmentID;
        this.mapExt = mapExt;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentEnd = iSegmentEnd;
    }
    
    static {
        // Template map that tells the reader the key and value types of mapExt
        (HummingInfo.cache_mapExt = new HashMap<String, byte[]>()).put("", new byte[] { 0 });
    }
}
