/*
 * Request body for a heartbeat: platform id at tag 0, room and show ids at tags 1 and 2, uid at
 * tag 3 and an extension map at tag 6. The tags differ from CommonAudienceHeartbeatInfo, where uid
 * is tag 1, although both classes put the map at tag 6. The int and long fields are always
 * written, and the reference fields only when non-null.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceUpdateHeartbeatReq extends JceStruct {
    public static int cache_emPlatformId;
    public static Map<String, String> cache_mapExt;
    public int emPlatformId = 0;
    public long lUid = 0;
    public Map<String, String> mapExt = null;
    public String strRoomId = "";
    public String strShowId = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.lUid = jceInputStream.read(this.lUid, 3, false);
        // Neither readFrom nor writeTo uses tags 4 or 5, so the numbering jumps from tag 3
        // straight to tag 6.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        jceOutputStream.write(this.lUid, 3);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 6);
        }
    }

    static {
        // This static template is built once when the class loads and is shared by every instance.
        // It is a separate object from the map template in CommonAudienceHeartbeatInfo.
        HashMap hashMap = new HashMap();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }

    public CommonAudienceUpdateHeartbeatReq() {
    }

    public CommonAudienceUpdateHeartbeatReq(int emPlatformId, String strRoomId, String strShowId, long lUid, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lUid = lUid;
        this.mapExt = mapExt;
    }
}
