/*
 * A smaller audience record, made of a user id, two long timestamps and an extension map, encoded
 * as JCE tags 0 to 3. TopAudienceList decodes its list elements into this type, and readFrom and
 * writeTo must use the same tag for each field.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceInfo extends JceStruct {

    public static Map<String, String> cache_mapExt;
    public long lEnterTs = 0L;
    public long lLastHeartbeatTs = 0L;
    public Map<String, String> mapExt = null;
    public String strUid = "";

    // Sample entry that tells the decoder the map's key and value types.
    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public AudienceInfo() {
    }

    /**
     * mapExt is kept by reference; later changes to that map are seen when this struct is written.
     */
    public AudienceInfo(String strUid, long lEnterTs, long lLastHeartbeatTs, Map<String, String> mapExt) {
        this.strUid = strUid;
        this.lEnterTs = lEnterTs;
        this.lLastHeartbeatTs = lLastHeartbeatTs;
        this.mapExt = mapExt;
    }

    /**
     * None of the four tags is required; the long reads pass their current value as the default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUid = jceInputStream.readString(0, false);
        this.lEnterTs = jceInputStream.read(this.lEnterTs, 1, false);
        this.lLastHeartbeatTs = jceInputStream.read(this.lLastHeartbeatTs, 2, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null strUid or mapExt leaves its tag out, while both longs are always written, even as
        // 0.
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 0);
        }
        jceOutputStream.write(this.lEnterTs, 1);
        jceOutputStream.write(this.lLastHeartbeatTs, 2);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
    }
}
