/*
 * Holds the control data attached to a song upload and converts it to and from the tagged Jce
 * binary format. Each of the 23 instance fields has a fixed numeric tag from 0 to 22. readFrom and
 * writeTo use the same tag for the same field and visit the fields in ascending tag order. Every
 * constructor sets every field: it takes a leading run of values in tag order from the caller and
 * gives the rest defaults, which are empty strings, zeros, false, and null for the photo list and
 * the extension map. The two static cache fields are filled once at class load and serve readFrom
 * as type samples for the list and map it decodes, while writeTo leaves out the tag of any null
 * reference field.
 */
package FileUpload;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Extending JceStruct lets the Jce streams encode and decode this object through readFrom and
 * writeTo. The order of the field declarations below differs from the tag order, so the tag
 * numbers used in those two methods, not this list, define the layout on the wire.
 */
public final class SongUploadControlInfo extends JceStruct {
    /**
     * Shared, mutable sample list holding one placeholder string; readFrom passes it for tag 7 so
     * the decoder can see that the elements are strings. It is never assigned to vPhotos; readFrom
     * relies on its contents, not on the current vPhotos, to type the decoded list.
     */
    public static ArrayList<String> cache_vPhotos = new ArrayList<>();
    /**
     * Shared sample map with one placeholder entry of String key and byte array value, passed by
     * readFrom for tag 20 so the decoder knows the key and value types of mapExt.
     */
    public static Map<String, byte[]> cache_mapExt = new HashMap<>();
    /**
     * Fixed version number for Java serialization of this class.
     */
    private static final long serialVersionUID = 0;
    /**
     * The only long field, carried under tag 19 through the long overloads of read and write;
     * every constructor with fewer than 20 arguments leaves it at 0.
     */
    public long iActivityId;
    /**
     * Carried under tag 2; it is the third parameter of each constructor that accepts it.
     */
    public int iScore;
    /**
     * iSegmentStart and iSegmentStop use tags 16 and 17 and bSegment uses tag 18; no code here
     * checks them against each other, so any combination is encoded as given.
     */
    public int iSegmentStart;
    public int iSegmentStop;
    public int iSentenceCount;
    public int iSongFmt;
    public boolean bAnonymous;
    public boolean bSegment;
    /**
     * fLat uses tag 8 and fLon tag 9; both default to 0.0 and are always written, so a decoded 0.0
     * looks the same as a value that was never set.
     */
    public double fLat;
    public double fLon;
    /**
     * Null in every constructor with fewer than 21 arguments; while it is null, writeTo leaves tag
     * 20 out entirely.
     */
    @Nullable
    public Map<String, byte[]> mapExt;
    /**
     * The string fields are marked Nullable, but every constructor defaults them to an empty
     * string rather than null, so a freshly built object writes all of them; only an explicit null
     * makes writeTo skip a string tag.
     */
    @Nullable
    public String sCity;
    @Nullable
    public String sClientKey;
    @Nullable
    public String sContent;
    @Nullable
    public String sCover;
    @Nullable
    public String sIMEI;
    @Nullable
    public String sPoiId;
    @Nullable
    public String sPoiName;
    /**
     * Tag 0, and the first parameter of every constructor that takes arguments.
     */
    @Nullable
    public String sSongMid;
    @Nullable
    public String sUserIp;
    /**
     * song_type uses tag 21 and text_type tag 22, the last two tags and the last two constructor
     * parameters; both default to 0.
     */
    public int song_type;
    public int text_type;
    /**
     * Null by default, so tag 7 is absent from the output until a list is supplied.
     */
    @Nullable
    public ArrayList<String> vPhotos;

    static {
        // Runs once when the class is initialized, before readFrom can use either sample; each
        // sample gets exactly one entry so its element, key and value types can be seen.
        cache_vPhotos.add("");
        cache_mapExt.put("", new byte[]{0});
    }

    /**
     * Builds the all-default object. Calling writeTo on it emits every tag from 0 to 22 except 7
     * and 20, because only vPhotos and mapExt start out null.
     */
    public SongUploadControlInfo() {
        this.sSongMid = "";
        this.iSongFmt = 0;
        this.iScore = 0;
        this.sContent = "";
        this.bAnonymous = false;
        this.sClientKey = "";
        this.sCover = "";
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
    }

    /**
     * Every read passes false as the required flag, so an absent tag is not treated as an error.
     * For the int, boolean, double and long fields the current value is passed in and is returned
     * when the tag is missing, so those fields keep what the constructor set. Strings go through
     * readString, which receives no default from the field.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run from tag 0 up to tag 22, the same order in which writeTo emits them.
        this.sSongMid = jceInputStream.readString(0, false);
        // Example: a stream holding only tags 0, 1 and 2 sets sSongMid, iSongFmt and iScore, and
        // every later primitive field keeps the value it had before the call.
        this.iSongFmt = jceInputStream.read(this.iSongFmt, 1, false);
        this.iScore = jceInputStream.read(this.iScore, 2, false);
        this.sContent = jceInputStream.readString(3, false);
        this.bAnonymous = jceInputStream.read(this.bAnonymous, 4, false);
        this.sClientKey = jceInputStream.readString(5, false);
        this.sCover = jceInputStream.readString(6, false);
        // cache_vPhotos is passed instead of the vPhotos field, and the raw cast to ArrayList
        // relies on the decoder returning a list built after that sample.
        this.vPhotos = (ArrayList) jceInputStream.read(cache_vPhotos, 7, false);
        this.fLat = jceInputStream.read(this.fLat, 8, false);
        this.fLon = jceInputStream.read(this.fLon, 9, false);
        this.sPoiId = jceInputStream.readString(10, false);
        this.sPoiName = jceInputStream.readString(11, false);
        this.sCity = jceInputStream.readString(12, false);
        this.sUserIp = jceInputStream.readString(13, false);
        this.sIMEI = jceInputStream.readString(14, false);
        this.iSentenceCount = jceInputStream.read(this.iSentenceCount, 15, false);
        this.iSegmentStart = jceInputStream.read(this.iSegmentStart, 16, false);
        this.iSegmentStop = jceInputStream.read(this.iSegmentStop, 17, false);
        this.bSegment = jceInputStream.read(this.bSegment, 18, false);
        this.iActivityId = jceInputStream.read(this.iActivityId, 19, false);
        // The map is typed through the cache_mapExt sample in the same way, and the raw cast
        // relies on the decoder returning a map of that shape.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 20, false);
        this.song_type = jceInputStream.read(this.song_type, 21, false);
        // Last read, tag 22; any field added later would need a new tag above 22 in both this
        // method and writeTo.
        this.text_type = jceInputStream.read(this.text_type, 22, false);
    }

    /**
     * Writes the fields in ascending tag order, mirroring readFrom. Example: the object from the
     * two-argument constructor called with a null first argument writes tags 1 through 22 except 7
     * and 20, because sSongMid, vPhotos and mapExt are null while every other string is empty.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied into a local and null-checked once; a null produces
        // nothing for its tag rather than an empty value.
        String sSongMid = this.sSongMid;
        if (sSongMid != null) {
            jceOutputStream.write(sSongMid, 0);
        }
        // Primitive fields have no null case and are written on every call, so a zero or false
        // still produces its tag.
        jceOutputStream.write(this.iSongFmt, 1);
        jceOutputStream.write(this.iScore, 2);
        String sContent = this.sContent;
        if (sContent != null) {
            jceOutputStream.write(sContent, 3);
        }
        jceOutputStream.write(this.bAnonymous, 4);
        String sClientKey = this.sClientKey;
        if (sClientKey != null) {
            jceOutputStream.write(sClientKey, 5);
        }
        String sCover = this.sCover;
        if (sCover != null) {
            jceOutputStream.write(sCover, 6);
        }
        // The whole list goes under tag 7 when present; an empty list is not null and is therefore
        // still written.
        ArrayList<String> vPhotos = this.vPhotos;
        if (vPhotos != null) {
            jceOutputStream.write(vPhotos, 7);
        }
        // Both doubles are written unconditionally, including the 0.0 defaults.
        jceOutputStream.write(this.fLat, 8);
        jceOutputStream.write(this.fLon, 9);
        String sPoiId = this.sPoiId;
        if (sPoiId != null) {
            jceOutputStream.write(sPoiId, 10);
        }
        String sPoiName = this.sPoiName;
        if (sPoiName != null) {
            jceOutputStream.write(sPoiName, 11);
        }
        String sCity = this.sCity;
        if (sCity != null) {
            jceOutputStream.write(sCity, 12);
        }
        String sUserIp = this.sUserIp;
        if (sUserIp != null) {
            jceOutputStream.write(sUserIp, 13);
        }
        String sIMEI = this.sIMEI;
        if (sIMEI != null) {
            jceOutputStream.write(sIMEI, 14);
        }
        // Tags 15 to 18 are written as they stand, with no check that the segment bounds are
        // ordered or that bSegment agrees with them.
        jceOutputStream.write(this.iSentenceCount, 15);
        jceOutputStream.write(this.iSegmentStart, 16);
        jceOutputStream.write(this.iSegmentStop, 17);
        jceOutputStream.write(this.bSegment, 18);
        // The long value is written through the long overload under tag 19.
        jceOutputStream.write(this.iActivityId, 19);
        // Written under tag 20 only when a map was supplied; every constructor with fewer than 21
        // arguments leaves this null, so such objects omit the tag.
        Map<String, byte[]> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 20);
        }
        // The last two tags, always written, finish the struct.
        jceOutputStream.write(this.song_type, 21);
        jceOutputStream.write(this.text_type, 22);
    }

    /**
     * Sets only sSongMid, which may be null, and gives every other field the same default as the
     * no-argument constructor. Each following constructor adds the next field in tag order as one
     * more parameter.
     */
    public SongUploadControlInfo(String sSongMid) {
        this.iSongFmt = 0;
        this.iScore = 0;
        this.sContent = "";
        this.bAnonymous = false;
        this.sClientKey = "";
        this.sCover = "";
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
    }

    /**
     * Example: new SongUploadControlInfo("m", 3) puts "m" in tag 0 and 3 in tag 1, and leaves tags
     * 2 to 22 at their defaults.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt) {
        this.iScore = 0;
        this.sContent = "";
        this.bAnonymous = false;
        this.sClientKey = "";
        this.sCover = "";
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
    }

    /**
     * Adds iScore for tag 2; the value is stored without any range check.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore) {
        this.sContent = "";
        this.bAnonymous = false;
        this.sClientKey = "";
        this.sCover = "";
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
    }

    /**
     * Adds sContent for tag 3. Passing null here means writeTo skips tag 3 while still writing
     * tags 0, 1, 2 and 4 onward.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent) {
        this.bAnonymous = false;
        this.sClientKey = "";
        this.sCover = "";
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
    }

    /**
     * Adds bAnonymous for tag 4; every field after it keeps its default.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous) {
        this.sClientKey = "";
        this.sCover = "";
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
    }

    /**
     * Adds sClientKey for tag 5, stored exactly as passed, null included.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey) {
        this.sCover = "";
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
    }

    /**
     * Adds sCover for tag 6; vPhotos remains null, so tag 7 is still absent from the output.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover) {
        this.vPhotos = null;
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
    }

    /**
     * Adds vPhotos for tag 7. The list is stored by reference without copying, so changes the
     * caller makes afterwards show up in the next writeTo.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos) {
        this.fLat = 0.0d;
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
    }

    /**
     * Adds fLat for tag 8 while fLon stays 0.0, which writeTo still emits under tag 9.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat) {
        this.fLon = 0.0d;
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
    }

    /**
     * Adds fLon for tag 9, completing both double fields.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon) {
        this.sPoiId = "";
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
    }

    /**
     * Adds sPoiId for tag 10; sPoiName and sCity still default to empty strings.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId) {
        this.sPoiName = "";
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
    }

    /**
     * Adds sPoiName for tag 11.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName) {
        this.sCity = "";
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
    }

    /**
     * Adds sCity for tag 12.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity) {
        this.sUserIp = "";
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
    }

    /**
     * Adds sUserIp for tag 13.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp) {
        this.sIMEI = "";
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
    }

    /**
     * Adds sIMEI for tag 14. From this constructor onward every string field comes from an
     * argument, so none defaults to an empty string.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI) {
        this.iSentenceCount = 0;
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
    }

    /**
     * Adds iSentenceCount for tag 15; the segment fields stay 0 and false.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount) {
        this.iSegmentStart = 0;
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
    }

    /**
     * Adds iSegmentStart for tag 16 while iSegmentStop stays 0, so a nonzero start gives a start
     * greater than the stop; nothing here rejects that.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart) {
        this.iSegmentStop = 0;
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
    }

    /**
     * Adds iSegmentStop for tag 17; bSegment is still false whatever bounds are passed.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop) {
        this.bSegment = false;
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
    }

    /**
     * Adds bSegment for tag 18; it is stored independently of the two bounds.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment) {
        this.iActivityId = 0;
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
    }

    /**
     * Adds iActivityId for tag 19; an int argument widens to long when passed.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment, long iActivityId) {
        this.mapExt = null;
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
        this.iActivityId = iActivityId;
    }

    /**
     * Adds mapExt for tag 20, the first constructor in which the map can be non-null; it is stored
     * by reference without copying.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment, long iActivityId, Map<String, byte[]> mapExt) {
        this.song_type = 0;
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
        this.iActivityId = iActivityId;
        this.mapExt = mapExt;
    }

    /**
     * Adds song_type for tag 21 and leaves text_type at 0.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment, long iActivityId, Map<String, byte[]> mapExt, int song_type) {
        this.text_type = 0;
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
        this.iActivityId = iActivityId;
        this.mapExt = mapExt;
        this.song_type = song_type;
    }

    /**
     * Sets every field from its argument with no defaults at all; parameter n, counting from 0,
     * lands in tag n, so the argument order here matches the wire order.
     */
    public SongUploadControlInfo(String sSongMid, int iSongFmt, int iScore, String sContent, boolean bAnonymous, String sClientKey, String sCover, ArrayList<String> vPhotos, double fLat, double fLon, String sPoiId, String sPoiName, String sCity, String sUserIp, String sIMEI, int iSentenceCount, int iSegmentStart, int iSegmentStop, boolean bSegment, long iActivityId, Map<String, byte[]> mapExt, int song_type, int text_type) {
        this.sSongMid = sSongMid;
        this.iSongFmt = iSongFmt;
        this.iScore = iScore;
        this.sContent = sContent;
        this.bAnonymous = bAnonymous;
        this.sClientKey = sClientKey;
        this.sCover = sCover;
        this.vPhotos = vPhotos;
        this.fLat = fLat;
        this.fLon = fLon;
        this.sPoiId = sPoiId;
        this.sPoiName = sPoiName;
        this.sCity = sCity;
        this.sUserIp = sUserIp;
        this.sIMEI = sIMEI;
        this.iSentenceCount = iSentenceCount;
        this.iSegmentStart = iSegmentStart;
        this.iSegmentStop = iSegmentStop;
        this.bSegment = bSegment;
        this.iActivityId = iActivityId;
        this.mapExt = mapExt;
        this.song_type = song_type;
        this.text_type = text_type;
    }
}
