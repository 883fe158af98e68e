/*
 * Carries one audience member's record for a room as a JCE struct: business, room, show and user
 * identifiers, three long timestamps and a free-form String map, at tags 0 to 7. writeTo emits the
 * fields in ascending tag order and readFrom reads them back by the same tags, so a tag changed in
 * one method must change in the other. Every field is optional on the wire. The static
 * cache_mapExt is shared by all instances.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceHeartbeatInfo extends JceStruct {

    /**
     * Shared by every instance and every decode, it serves readFrom only as a type template and
     * never holds decoded data.
     */
    public static Map<String, String> cache_mapExt;
    public long lEnterTs = 0L;
    public long lExitTs = 0L;
    public long lLastHeartbeatTs = 0L;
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

    public AudienceHeartbeatInfo() {
    }

    /**
     * mapExt is stored by reference, not copied, so later changes to the caller's map show up when
     * this struct is written; a null map is simply left off the wire.
     */
    public AudienceHeartbeatInfo(String strBusiness, String strRoomId, String strShowId, String strUid, long lEnterTs, long lExitTs, long lLastHeartbeatTs, Map<String, String> mapExt) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.lEnterTs = lEnterTs;
        this.lExitTs = lExitTs;
        this.lLastHeartbeatTs = lLastHeartbeatTs;
        this.mapExt = mapExt;
    }

    /**
     * Each read passes false, so no tag is required; the long reads hand in the field's current
     * value as a default of the right type.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strUid = jceInputStream.readString(3, false);
        this.lEnterTs = jceInputStream.read(this.lEnterTs, 4, false);
        this.lExitTs = jceInputStream.read(this.lExitTs, 5, false);
        this.lLastHeartbeatTs = jceInputStream.read(this.lLastHeartbeatTs, 6, false);
        // The unchecked cast relies on the decoder building String keys and values that match the
        // cache template.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings and a null map are skipped rather than written, so their tags are absent
        // from the output; the three longs have no null case and are always written, 0 included.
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
        jceOutputStream.write(this.lEnterTs, 4);
        jceOutputStream.write(this.lExitTs, 5);
        jceOutputStream.write(this.lLastHeartbeatTs, 6);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 7);
        }
    }
}
