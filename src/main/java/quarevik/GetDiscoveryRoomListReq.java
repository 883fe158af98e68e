/*
 * Request message holding three strings, a string map and a scene code, encoded as JCE tags 0 to 4
 * in that order. The six constructors each fill a prefix of these fields and leave the rest at the
 * empty string, null or 0. writeTo omits any null string or map tag and always writes emScene.
 * readFrom takes the map through the static cache_mapExt sample.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDiscoveryRoomListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetDiscoveryRoomListReq() {
        this.strRoomLabel = "";
        this.strDeviceInfo = "";
        this.strQua = "";
        this.mapExt = null;
        this.emScene = 0;
    }

    /**
     * For example, new GetDiscoveryRoomListReq("a") leaves strDeviceInfo and strQua empty and
     * mapExt null, so writeTo emits tags 0, 1, 2 and 4 but not tag 3.
     */
    public GetDiscoveryRoomListReq(String strRoomLabel) {
        this.strDeviceInfo = "";
        this.strQua = "";
        this.mapExt = null;
        this.emScene = 0;
        this.strRoomLabel = strRoomLabel;
    }

    public GetDiscoveryRoomListReq(String strRoomLabel, String strDeviceInfo) {
        this.strQua = "";
        this.mapExt = null;
        this.emScene = 0;
        this.strRoomLabel = strRoomLabel;
        this.strDeviceInfo = strDeviceInfo;
    }

    public GetDiscoveryRoomListReq(String strRoomLabel, String strDeviceInfo, String strQua) {
        this.mapExt = null;
        this.emScene = 0;
        this.strRoomLabel = strRoomLabel;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
    }

    public GetDiscoveryRoomListReq(String strRoomLabel, String strDeviceInfo, String strQua, Map<String, String> mapExt) {
        this.emScene = 0;
        this.strRoomLabel = strRoomLabel;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.mapExt = mapExt;
    }

    public GetDiscoveryRoomListReq(String strRoomLabel, String strDeviceInfo, String strQua, Map<String, String> mapExt, int emScene) {
        this.strRoomLabel = strRoomLabel;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.mapExt = mapExt;
        this.emScene = emScene;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow ascending tag order, 0 to 4, the same order writeTo uses.
        this.strRoomLabel = jceInputStream.readString(0, false);
        this.strDeviceInfo = jceInputStream.readString(1, false);
        this.strQua = jceInputStream.readString(2, false);
        // The unchecked cast relies on the sample in cache_mapExt having String keys and values,
        // matching what writeTo sends under tag 3.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
        this.emScene = jceInputStream.read(this.emScene, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomLabel = this.strRoomLabel;
        if (strRoomLabel != null) {
            jceOutputStream.write(strRoomLabel, 0);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 1);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
        // emScene is a primitive, so tag 4 is written even at its default of 0.
        jceOutputStream.write(this.emScene, 4);
    }

    @Nullable
    public String strRoomLabel = "";
    @Nullable
    public String strDeviceInfo = "";
    @Nullable
    public String strQua = "";
    @Nullable
    public Map<String, String> mapExt = null;
    public int emScene = 0;
    /**
     * Public, static and shared by all instances. Its one entry, added in the static block, is the
     * sample readFrom has for tag 3.
     */
    public static Map<String, String> cache_mapExt = new HashMap();
    public static int cache_emScene = 0;

    static {
        cache_mapExt.put("", "");
    }
}
