/*
 * Holds one song entry as a JceStruct: a set of public fields that readFrom fills from a
 * JceInputStream and writeTo sends to a JceOutputStream, each under a fixed numeric tag from 0 to
 * 19. The constructors form a chain in which each one takes one more leading field than the last,
 * from no arguments up to all twenty. Fields a constructor does not take get "", 0 or null.
 * readFrom and writeTo must use the same tag for each field, because the tag, not the field name,
 * links a value in the stream to a field. The three static cache_ objects are shared by every
 * instance and are only passed to readObject when decoding the map, struct and list fields.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Every field is public and mutable, and no method guards it. Callers may read or assign any field
 * directly, and writeTo sends whatever values are present at the moment it is called.
 */
public final class SongInfo extends JceStruct {
    /**
     * A fixed serialVersionUID of zero, kept the same across builds of this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by all instances. The static block fills it with one String-to-String
     * entry, and readFrom passes it to readObject for tag 13. Changing its contents affects
     * decoding for every SongInfo.
     */
    public static Map<String, String> cache_mapExt;
    /**
     * Shared SongUserInfo instance passed to readObject for tag 18. It is created once in the
     * static block and is never assigned to any instance field.
     */
    public static SongUserInfo cache_stUserInfo;
    /**
     * Shared list holding one AssignActionUser. readFrom passes it to readObject for tag 19. It is
     * separate from each instance's own vecAssignUserInfo.
     */
    public static ArrayList<AssignActionUser> cache_vecAssignUserInfo;
    /**
     * Written at tag 15 on every writeTo call, because primitive fields have no null case. A zero
     * value is still written.
     */
    public int iContentType;
    /**
     * Written at tag 4, with no null check.
     */
    public int iStatus;
    /**
     * Tag 13. No constructor creates a map; this field is null unless the caller passes one in.
     * When it is null, writeTo leaves tag 13 out.
     */
    @Nullable
    public Map<String, String> mapExt;
    /**
     * Tag 17. Defaults to 0 in every constructor that does not take it.
     */
    public long songSeq;
    @Nullable
    public SongUserInfo stUserInfo;
    @Nullable
    public String strAlbumMid;
    @Nullable
    public String strAlbumVersion;
    @Nullable
    public String strCoverUrl;
    @Nullable
    public String strExtId;
    /**
     * Tag 0 and the first constructor argument in every non-default constructor. A null value
     * passed in leaves tag 0 out of the output.
     */
    @Nullable
    public String strMid;
    @Nullable
    public String strPlaySongId;
    @Nullable
    public String strSingerName;
    @Nullable
    public String strSongName;
    /**
     * Tag 12, always written.
     */
    public long uSongEndTime;
    /**
     * Tag 8, always written.
     */
    public long uSongTime;
    /**
     * Tag 10, always written, next to uSongTime at tag 8.
     */
    public long uSongTimeLong;
    /**
     * Tag 1. Only the no-argument and single-argument constructors leave it at 0.
     */
    public long uStartTime;
    public long uTimestamp;
    /**
     * Tag 2, always written.
     */
    public long uUid;
    @Nullable
    public ArrayList<AssignActionUser> vecAssignUserInfo;

    static {
        // A plain HashMap with one entry. The key and value are both String, which matches the
        // declared type of mapExt.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        // A freshly constructed SongUserInfo, created only so readFrom has an object of that type
        // to pass for tag 18.
        cache_stUserInfo = new SongUserInfo();
        cache_vecAssignUserInfo = new ArrayList<>();
        // The list gets exactly one element so it carries an AssignActionUser instance, not just
        // an empty list.
        cache_vecAssignUserInfo.add(new AssignActionUser());
    }

    /**
     * Sets every String to "" and every number to 0, but sets all three object fields to null. A
     * default instance therefore writes 17 of the 20 tags and skips 13, 18 and 19.
     */
    public SongInfo() {
        this.strMid = "";
        this.uStartTime = 0;
        this.uUid = 0;
        this.uTimestamp = 0;
        this.iStatus = 0;
        this.strPlaySongId = "";
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
    }

    /**
     * Same defaults as the no-argument constructor, except strMid takes the argument. strMid is
     * assigned last, after the defaults.
     */
    public SongInfo(String strMid) {
        this.uStartTime = 0;
        this.uUid = 0;
        this.uTimestamp = 0;
        this.iStatus = 0;
        this.strPlaySongId = "";
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
    }

    /**
     * Takes strMid and uStartTime and defaults the other eighteen fields. Calling SongInfo("x", 5)
     * leaves uUid and uTimestamp at 0.
     */
    public SongInfo(String strMid, long uStartTime) {
        this.uUid = 0;
        this.uTimestamp = 0;
        this.iStatus = 0;
        this.strPlaySongId = "";
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
    }

    /**
     * Adds uUid as the third argument. All fields from uTimestamp on keep their defaults.
     */
    public SongInfo(String strMid, long uStartTime, long uUid) {
        this.uTimestamp = 0;
        this.iStatus = 0;
        this.strPlaySongId = "";
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
    }

    /**
     * Takes the first four fields: three numbers after strMid. iStatus and every later field are
     * defaulted.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp) {
        this.iStatus = 0;
        this.strPlaySongId = "";
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
    }

    /**
     * Adds iStatus. This is the last constructor in the chain whose only non-String argument
     * besides strMid is numeric.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus) {
        this.strPlaySongId = "";
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
    }

    /**
     * Adds strPlaySongId. A null passed here stays null, and writeTo then omits tag 5.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId) {
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
    }

    /**
     * Adds strSongName. The song name still gets "" by default in every shorter constructor.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName) {
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
    }

    /**
     * Adds strCoverUrl. From uSongTime (tag 8) onward the fields keep their defaults.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl) {
        this.uSongTime = 0;
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * Adds uSongTime. Note that the argument order follows the tag numbers, 0 through 8.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime) {
        this.strSingerName = "";
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
    }

    /**
     * Adds strSingerName at tag 9.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName) {
        this.uSongTimeLong = 0;
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
    }

    /**
     * Adds uSongTimeLong at tag 10. strAlbumMid and everything after it are still defaulted.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong) {
        this.strAlbumMid = "";
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
    }

    /**
     * Adds strAlbumMid at tag 11.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid) {
        this.uSongEndTime = 0;
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
    }

    /**
     * Adds uSongEndTime at tag 12. mapExt is still null here, so tag 13 is not written unless
     * assigned later.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime) {
        this.mapExt = null;
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
    }

    /**
     * The first constructor that accepts a map. It stores the given reference in mapExt as-is, so
     * the caller and this object share the same map.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime, Map<String, String> map) {
        this.strAlbumVersion = "";
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = map;
    }

    /**
     * Adds strAlbumVersion at tag 14, after the map argument.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime, Map<String, String> map, String strAlbumVersion) {
        this.iContentType = 0;
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = map;
        this.strAlbumVersion = strAlbumVersion;
    }

    /**
     * Adds iContentType. The remaining defaults are strExtId "", songSeq 0 and both object fields
     * null.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime, Map<String, String> map, String strAlbumVersion, int iContentType) {
        this.strExtId = "";
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = map;
        this.strAlbumVersion = strAlbumVersion;
        this.iContentType = iContentType;
    }

    /**
     * Adds strExtId at tag 16.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime, Map<String, String> map, String strAlbumVersion, int iContentType, String strExtId) {
        this.songSeq = 0;
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = map;
        this.strAlbumVersion = strAlbumVersion;
        this.iContentType = iContentType;
        this.strExtId = strExtId;
    }

    /**
     * Adds songSeq at tag 17. Only stUserInfo and vecAssignUserInfo are left at null.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime, Map<String, String> map, String strAlbumVersion, int iContentType, String strExtId, long songSeq) {
        this.stUserInfo = null;
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = map;
        this.strAlbumVersion = strAlbumVersion;
        this.iContentType = iContentType;
        this.strExtId = strExtId;
        this.songSeq = songSeq;
    }

    /**
     * Adds the SongUserInfo reference for tag 18. vecAssignUserInfo remains null, so tag 19 is
     * skipped on write unless set.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime, Map<String, String> map, String strAlbumVersion, int iContentType, String strExtId, long songSeq, SongUserInfo songUserInfo) {
        this.vecAssignUserInfo = null;
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = map;
        this.strAlbumVersion = strAlbumVersion;
        this.iContentType = iContentType;
        this.strExtId = strExtId;
        this.songSeq = songSeq;
        this.stUserInfo = songUserInfo;
    }

    /**
     * The full constructor: it assigns all twenty fields from its arguments, in tag order, and
     * applies no defaults. Any reference argument may be null, and writeTo skips that tag.
     */
    public SongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, long uSongTimeLong, String strAlbumMid, long uSongEndTime, Map<String, String> map, String strAlbumVersion, int iContentType, String strExtId, long songSeq, SongUserInfo songUserInfo, ArrayList<AssignActionUser> arrayList) {
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.uSongTimeLong = uSongTimeLong;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.mapExt = map;
        this.strAlbumVersion = strAlbumVersion;
        this.iContentType = iContentType;
        this.strExtId = strExtId;
        this.songSeq = songSeq;
        this.stUserInfo = songUserInfo;
        this.vecAssignUserInfo = arrayList;
    }

    /**
     * Reads the tags in ascending order, 0 to 19. Every read passes false as the last argument,
     * the same flag for all twenty tags.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // String reads take only the tag and the flag, unlike the numeric reads below, which also
        // take the field's current value.
        this.strMid = jceInputStream.readString(0, false);
        // Numeric reads pass the field's current value as the first argument. After the
        // no-argument constructor that value is 0.
        this.uStartTime = jceInputStream.readLong(this.uStartTime, 1, false);
        this.uUid = jceInputStream.readLong(this.uUid, 2, false);
        this.uTimestamp = jceInputStream.readLong(this.uTimestamp, 3, false);
        this.iStatus = jceInputStream.readInt(this.iStatus, 4, false);
        this.strPlaySongId = jceInputStream.readString(5, false);
        this.strSongName = jceInputStream.readString(6, false);
        this.strCoverUrl = jceInputStream.readString(7, false);
        this.uSongTime = jceInputStream.readLong(this.uSongTime, 8, false);
        this.strSingerName = jceInputStream.readString(9, false);
        this.uSongTimeLong = jceInputStream.readLong(this.uSongTimeLong, 10, false);
        this.strAlbumMid = jceInputStream.readString(11, false);
        this.uSongEndTime = jceInputStream.readLong(this.uSongEndTime, 12, false);
        // The raw Map returned by readObject is assigned to a Map<String, String> field, and the
        // generic types are not checked at this point.
        this.mapExt = (Map) jceInputStream.readObject(cache_mapExt, 13, false);
        this.strAlbumVersion = jceInputStream.readString(14, false);
        this.iContentType = jceInputStream.readInt(this.iContentType, 15, false);
        this.strExtId = jceInputStream.readString(16, false);
        this.songSeq = jceInputStream.readLong(this.songSeq, 17, false);
        // cache_stUserInfo goes in as the first argument, and the result is cast to SongUserInfo
        // before it is stored.
        this.stUserInfo = (SongUserInfo) jceInputStream.readObject(cache_stUserInfo, 18, false);
        // Last tag read. The result is cast to ArrayList without checking its element type.
        this.vecAssignUserInfo = (ArrayList) jceInputStream.readObject(cache_vecAssignUserInfo, 19, false);
    }

    /**
     * Writes the tags in the same order and numbering as readFrom. Reference fields are written
     * only when they are not null, while the eleven primitive fields are written every time.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied to a local variable before its null check, so the same
        // value is both tested and written.
        String strMid = this.strMid;
        if (strMid != null) {
            jceOutputStream.writeString(strMid, 0);
        }
        // Primitive fields are written even when they are zero. In the output, a zero uStartTime
        // therefore looks the same as one set explicitly to 0.
        jceOutputStream.writeLong(this.uStartTime, 1);
        jceOutputStream.writeLong(this.uUid, 2);
        jceOutputStream.writeLong(this.uTimestamp, 3);
        jceOutputStream.writeInt(this.iStatus, 4);
        String strPlaySongId = this.strPlaySongId;
        if (strPlaySongId != null) {
            jceOutputStream.writeString(strPlaySongId, 5);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.writeString(strSongName, 6);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.writeString(strCoverUrl, 7);
        }
        jceOutputStream.writeLong(this.uSongTime, 8);
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.writeString(strSingerName, 9);
        }
        jceOutputStream.writeLong(this.uSongTimeLong, 10);
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.writeString(strAlbumMid, 11);
        }
        jceOutputStream.writeLong(this.uSongEndTime, 12);
        // A null mapExt, the default from every constructor shorter than the fourteen-argument
        // one, leaves tag 13 out of the stream.
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.writeMap(map, 13);
        }
        String strAlbumVersion = this.strAlbumVersion;
        if (strAlbumVersion != null) {
            jceOutputStream.writeString(strAlbumVersion, 14);
        }
        // iContentType is written unconditionally between two optional strings, so tag 15 is
        // always present.
        jceOutputStream.writeInt(this.iContentType, 15);
        String strExtId = this.strExtId;
        if (strExtId != null) {
            jceOutputStream.writeString(strExtId, 16);
        }
        // songSeq at tag 17 is always written, even when stUserInfo and vecAssignUserInfo after it
        // are skipped.
        jceOutputStream.writeLong(this.songSeq, 17);
        // The user info is written as a nested struct under tag 18, which matches the readObject
        // call in readFrom that uses cache_stUserInfo.
        SongUserInfo songUserInfo = this.stUserInfo;
        if (songUserInfo != null) {
            jceOutputStream.writeStruct(songUserInfo, 18);
        }
        // The list is written with writeCollection under tag 19. Together with tag 18, it is one
        // of the two object tags that a default instance leaves out.
        ArrayList<AssignActionUser> arrayList = this.vecAssignUserInfo;
        if (arrayList != null) {
            jceOutputStream.writeCollection(arrayList, 19);
        }
    }
}
