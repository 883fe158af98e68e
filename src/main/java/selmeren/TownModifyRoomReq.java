/*
 * Encodes a modify-room request as a JCE struct with six fields under tags 0 to 5: room id, show
 * id, an integer modify type, cover, title and a string-to-string extension map. The constructors
 * each set a longer leading run of these fields and leave the rest at their initial values.
 * writeTo serializes the fields and readFrom restores them from the same tags.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownModifyRoomReq extends JceStruct {
    public static int cache_emModifyType;
    private static final long serialVersionUID = 0L;
    /**
     * This static template for the map read at tag 5 is shared by every instance. The static block
     * seeds it with one String entry so the decoder knows the key and value types.
     */
    public static Map<String, String> cache_mapExt = new HashMap();
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    /**
     * Being a primitive, this field is always written, so a request built without it still carries
     * tag 2 with value 0.
     */
    public int emModifyType = 0;
    @Nullable
    public String strCover = "";
    @Nullable
    public String strTitle = "";
    @Nullable
    public Map<String, String> mapExt = null;

    public TownModifyRoomReq() {
    }

    /**
     * Example: new TownModifyRoomReq("r1") keeps the other strings at their initializers,
     * emModifyType at 0 and mapExt at null. writeTo then emits tags 0 to 4 but not tag 5.
     */
    public TownModifyRoomReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public TownModifyRoomReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public TownModifyRoomReq(String strRoomId, String strShowId, int emModifyType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emModifyType = emModifyType;
    }

    public TownModifyRoomReq(String strRoomId, String strShowId, int emModifyType, String strCover) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emModifyType = emModifyType;
        this.strCover = strCover;
    }

    public TownModifyRoomReq(String strRoomId, String strShowId, int emModifyType, String strCover, String strTitle) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emModifyType = emModifyType;
        this.strCover = strCover;
        this.strTitle = strTitle;
    }

    public TownModifyRoomReq(String strRoomId, String strShowId, int emModifyType, String strCover, String strTitle, Map<String, String> mapExt) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emModifyType = emModifyType;
        this.strCover = strCover;
        this.strTitle = strTitle;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // The current field value is passed in and marks the read as an int read.
        this.emModifyType = jceInputStream.read(this.emModifyType, 2, false);
        this.strCover = jceInputStream.readString(3, false);
        this.strTitle = jceInputStream.readString(4, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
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
        // This field is written unconditionally, unlike the nullable string and map fields around
        // it.
        jceOutputStream.write(this.emModifyType, 2);
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 3);
        }
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 4);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
    }

    static {
        cache_mapExt.put("", "");
    }
}
