/*
 * Carries a callback request with a scene code, a nested heartbeat struct, room, show and user id
 * strings, and a string map, encoded under tags 0 to 5. The static heartbeat and map instances are
 * created once at class load, and readFrom uses them only to tell the decoder which types to build
 * for tags 1 and 5. Every object field is left out of the encoding when null, while the scene code
 * is always written.
 */
package com.lordaren.rif.proto_common_audience_callback;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_common_audience_comm.AudienceHeartbeatInfo;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceCallbackReq extends JceStruct {
    public static AudienceHeartbeatInfo cache_stHeartbeatInfo;
    public static Map<String, String> cache_mapExt;
    public int iCallbackScene;
    public AudienceHeartbeatInfo stHeartbeatInfo;
    public String strRoomId;
    public String strShowId;
    public String strUid;
    public Map<String, String> mapExt;

    static {
        // This prototype struct tells the decoder which JceStruct subclass to create for tag 1.
        cache_stHeartbeatInfo = new AudienceHeartbeatInfo();
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    /**
     * The heartbeat and the map start null, so a default request encodes only tag 0 and the three
     * empty strings.
     */
    public AudienceCallbackReq() {
        this.iCallbackScene = 0;
        this.stHeartbeatInfo = null;
        this.strRoomId = "";
        this.strShowId = "";
        this.strUid = "";
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCallbackScene = jceInputStream.read(this.iCallbackScene, 0, false);
        // A missing tag 1 is allowed because the read is optional. The cast relies on the decoder
        // returning an object of the prototype's class.
        this.stHeartbeatInfo = (AudienceHeartbeatInfo) jceInputStream.read(cache_stHeartbeatInfo, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.strUid = jceInputStream.readString(4, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCallbackScene, 0);
        AudienceHeartbeatInfo audienceHeartbeatInfo = this.stHeartbeatInfo;
        if (audienceHeartbeatInfo != null) {
            jceOutputStream.write(audienceHeartbeatInfo, 1);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 3);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 4);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
    }

    public AudienceCallbackReq(int iCallbackScene, AudienceHeartbeatInfo stHeartbeatInfo, String strRoomId, String strShowId, String strUid, Map<String, String> mapExt) {
        this.iCallbackScene = iCallbackScene;
        this.stHeartbeatInfo = stHeartbeatInfo;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.mapExt = mapExt;
    }
}
