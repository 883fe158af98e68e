/*
 * Describes a show in a room as a JCE struct with eleven tagged fields. In tag order they are room
 * and show ids, a status int, lTimeStart, lTimeEnd, anchor and owner uids, title, cover, a
 * string-to-string extension map and an int at tag 10. TownJoinRoomRsp nests one of these at tag
 * 0. Each constructor adds the next field in tag order, so a caller sets a leading run of tags and
 * leaves the rest at their defaults. readFrom and writeTo walk the tags in ascending order, and
 * only the strings and the map can be left out of the output.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownShowInfo extends JceStruct {
    public static int cache_iStatus;
    private static final long serialVersionUID = 0;
    /**
     * This static template for the tag-9 map read is shared by every instance. The static block
     * seeds it with one String entry so the decoder knows the key and value types.
     */
    public static Map<String, String> cache_mapExt = new HashMap();
    /**
     * EmAttr holds tag 10, so it is read and written last even though it is declared first.
     * Declaration order has no effect on the encoding.
     */
    public int EmAttr = 0;
    public long lAnchorUid = 0;
    public long lOwnUid = 0;
    public long lTimeEnd = 0;
    public long lTimeStart = 0;

    @Nullable
    public
    String strCover = "";
    public int iStatus = 0;

    @Nullable
    public
    String strRoomId = "";

    @Nullable
    public
    String strShowId = "";

    @Nullable
    public
    String strTitle = "";

    @Nullable
    public
    Map<String, String> mapExt = null;

    public TownShowInfo() {
    }

    /**
     * Example: new TownShowInfo("r1", "s1", 1) sets tags 0 to 2. Tags 3 to 6 and 10 encode as 0,
     * title and cover keep their initial strings, and mapExt stays null, so tag 9 is omitted.
     */
    public TownShowInfo(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public TownShowInfo(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart, long lTimeEnd) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
        this.lTimeEnd = lTimeEnd;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart, long lTimeEnd, long lAnchorUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
        this.lTimeEnd = lTimeEnd;
        this.lAnchorUid = lAnchorUid;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart, long lTimeEnd, long lAnchorUid, long lOwnUid) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
        this.lTimeEnd = lTimeEnd;
        this.lAnchorUid = lAnchorUid;
        this.lOwnUid = lOwnUid;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart, long lTimeEnd, long lAnchorUid, long lOwnUid, String strTitle) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
        this.lTimeEnd = lTimeEnd;
        this.lAnchorUid = lAnchorUid;
        this.lOwnUid = lOwnUid;
        this.strTitle = strTitle;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart, long lTimeEnd, long lAnchorUid, long lOwnUid, String strTitle, String strCover) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
        this.lTimeEnd = lTimeEnd;
        this.lAnchorUid = lAnchorUid;
        this.lOwnUid = lOwnUid;
        this.strTitle = strTitle;
        this.strCover = strCover;
    }

    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart, long lTimeEnd, long lAnchorUid, long lOwnUid, String strTitle, String strCover, Map<String, String> mapExt) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
        this.lTimeEnd = lTimeEnd;
        this.lAnchorUid = lAnchorUid;
        this.lOwnUid = lOwnUid;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.mapExt = mapExt;
    }

    /**
     * Each argument goes into the field with the same tag position, and emAttr goes to EmAttr at
     * tag 10.
     */
    public TownShowInfo(String strRoomId, String strShowId, int iStatus, long lTimeStart, long lTimeEnd, long lAnchorUid, long lOwnUid, String strTitle, String strCover, Map<String, String> mapExt, int emAttr) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iStatus = iStatus;
        this.lTimeStart = lTimeStart;
        this.lTimeEnd = lTimeEnd;
        this.lAnchorUid = lAnchorUid;
        this.lOwnUid = lOwnUid;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.mapExt = mapExt;
        this.EmAttr = emAttr;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // Each primitive read passes in the current field value, which sets the number type to
        // decode. The reads at tags 3 to 6 are long reads because those fields are long.
        this.iStatus = jceInputStream.read(this.iStatus, 2, false);
        this.lTimeStart = jceInputStream.read(this.lTimeStart, 3, false);
        this.lTimeEnd = jceInputStream.read(this.lTimeEnd, 4, false);
        this.lAnchorUid = jceInputStream.read(this.lAnchorUid, 5, false);
        this.lOwnUid = jceInputStream.read(this.lOwnUid, 6, false);
        this.strTitle = jceInputStream.readString(7, false);
        this.strCover = jceInputStream.readString(8, false);
        // The cast is unchecked, because the map's element types come from cache_mapExt's seeded
        // entry rather than from the declared generic type.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 9, false);
        this.EmAttr = jceInputStream.read(this.EmAttr, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        // Tags 2 through 6 are primitives and go out unconditionally, so a default show still
        // carries zeros at those tags.
        jceOutputStream.write(this.iStatus, 2);
        jceOutputStream.write(this.lTimeStart, 3);
        jceOutputStream.write(this.lTimeEnd, 4);
        jceOutputStream.write(this.lAnchorUid, 5);
        jceOutputStream.write(this.lOwnUid, 6);
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 7);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 8);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 9);
        }
        // Tag 10 is written last to keep the tags in ascending order, matching readFrom's final
        // read.
        jceOutputStream.write(this.EmAttr, 10);
    }

    static {
        cache_mapExt.put("", "");
    }
}
