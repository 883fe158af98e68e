/*
 * Carries a platform code, a show id and a string map of extras, serialized as JCE tags 0 to 2.
 * Only the two reference fields may be missing on the wire.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListAddReq extends JceStruct {

    public static int cache_emPlatformId;
    public static Map<String, String> cache_mapExt;

    static {
        // The single entry lets the reader see that both keys and values are Strings.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public int emPlatformId = 0;
    public String strShowId = "";
    public Map<String, String> mapExt = null;

    public RoomListAddReq() {
    }

    public RoomListAddReq(int emPlatformId, String strShowId, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads mirror writeTo: tag 0 is an int, tag 1 a string, and tag 2 a map typed by
        // cache_mapExt.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The platform code is always written. The show id and the map are written only when they
        // are non-null.
        jceOutputStream.write(this.emPlatformId, 0);
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}
