/*
 * Encodes a join-room request as a JCE struct: room id under tag 0, show id under tag 1 and an
 * optional string-to-string extension map under tag 2. A caller fills it through one of the
 * constructors and writeTo serializes it, while readFrom rebuilds the fields from the same tags.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownJoinRoomReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Every instance shares this static map, which is passed to the reader as the template for tag
     * 2. The static block seeds it with one String entry so the decoder knows the key and value
     * types.
     */
    public static Map<String, String> cache_mapExt = new HashMap();
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public Map<String, String> mapExt = null;

    public TownJoinRoomReq() {
    }

    public TownJoinRoomReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public TownJoinRoomReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public TownJoinRoomReq(String strRoomId, String strShowId, Map<String, String> mapExt) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each null field is skipped rather than written, so its tag is simply missing from the
        // output.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 2);
        }
    }

    static {
        cache_mapExt.put("", "");
    }
}
