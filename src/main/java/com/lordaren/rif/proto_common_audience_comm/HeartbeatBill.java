/*
 * Represents a heartbeat report from one user in a room as a JCE struct: business, room, show and
 * user identifiers, one report timestamp and an extension map, at tags 0 to 5. Tags 0 to 3 carry
 * the same identifiers at the same numbers as in AudienceHeartbeatInfo. readFrom and writeTo walk
 * the tags in the same ascending order, with no field required.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HeartbeatBill extends JceStruct {

    public static Map<String, String> cache_mapExt;
    public long lReportTs = 0L;
    public Map<String, String> mapExt = null;
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";
    public String strUid = "";

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public HeartbeatBill() {
    }

    /**
     * mapExt is stored by reference, so the caller's later edits to that map are carried into the
     * next write.
     */
    public HeartbeatBill(String strBusiness, String strRoomId, String strShowId, String strUid, long lReportTs, Map<String, String> mapExt) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.lReportTs = lReportTs;
        this.mapExt = mapExt;
    }

    /**
     * No tag is marked required; lReportTs passes its current value as the read default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
        this.lReportTs = jceInputStream.read(this.lReportTs, 4, false);
        // Unchecked cast; the shared String-to-String template decides the element types.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only non-null references are written; lReportTs always appears at tag 4, even when it is
        // 0.
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 3);
        }
        jceOutputStream.write(this.lReportTs, 4);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
    }
}
