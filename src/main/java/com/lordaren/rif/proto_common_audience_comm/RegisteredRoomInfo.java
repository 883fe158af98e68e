/*
 * Holds a show id, an extension map and a long creation timestamp as JCE tags 0, 1 and 2. The map
 * comes before the long, and the constructor, readFrom and writeTo all keep that order.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RegisteredRoomInfo extends JceStruct {

    public static Map<String, String> cache_mapExt;
    public long lCreateTs = 0L;
    public Map<String, String> mapExt = null;
    public String strShowId = "";

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public RegisteredRoomInfo() {
    }

    public RegisteredRoomInfo(String strShowId, Map<String, String> mapExt, long lCreateTs) {
        this.strShowId = strShowId;
        this.mapExt = mapExt;
        this.lCreateTs = lCreateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
        // The map at tag 1 is decoded against the shared String template before the long at tag 2.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 1, false);
        // Passing the current value gives the read a default, which is 0 on a fresh instance.
        this.lCreateTs = jceInputStream.read(this.lCreateTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null show id or map drops tag 0 or 1; lCreateTs is always written at tag 2.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 0);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 1);
        }
        jceOutputStream.write(this.lCreateTs, 2);
    }
}
