/*
 * Asks to leave a room, giving a room id, a show id, a reason and an optional String-to-String
 * extension map as JCE tags 0 to 3. The strings start non-null while the map starts null, so by
 * default writeTo emits tags 0 to 2 and leaves tag 3 out. readFrom reads the strings without
 * defaults. It reads the map with the static cache_mapExt as its template, which the static block
 * fills once when the class loads.
 */
package selmeren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownExitRoomReq extends JceStruct {
    /**
     * Shared by all instances and only passed to read as the template for tag 3.
     */
    public static Map<String, String> cache_mapExt;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strReason = "";
    @Nullable
    public Map<String, String> mapExt = null;
    private static final long serialVersionUID = 0;

    public TownExitRoomReq() {
    }

    /**
     * Constructors take a prefix of the tag order. The one-argument form, for example, sets tag 0,
     * keeps tags 1 and 2 at their non-null initial values and leaves the map null.
     */
    public TownExitRoomReq(String strRoomId) {
        this.strShowId = "";
        this.strReason = "";
        this.mapExt = null;
        this.strRoomId = strRoomId;
    }

    public TownExitRoomReq(String strRoomId, String strShowId) {
        this.strReason = "";
        this.mapExt = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public TownExitRoomReq(String strRoomId, String strShowId, String strReason) {
        this.mapExt = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strReason = strReason;
    }

    public TownExitRoomReq(String strRoomId, String strShowId, String strReason, Map<String, String> mapExt) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strReason = strReason;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strReason = jceInputStream.readString(2, false);
        // Cast to the raw Map type, so the generic key and value types are not checked here.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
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
        String strReason = this.strReason;
        if (strReason != null) {
            jceOutputStream.write(strReason, 2);
        }
        Map<String, String> map = this.mapExt;
        // A null map, which is the default, omits tag 3 entirely; a non-null map is written even
        // when it has no entries.
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
    }

    static {
        // A single String-to-String entry is added so that the template has entry types for the
        // reader.
        HashMap hashMap = new HashMap();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }
}
