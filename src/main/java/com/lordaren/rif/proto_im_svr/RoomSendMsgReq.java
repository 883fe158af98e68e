/*
 * Request to send one room message, encoded as six JCE tags: an int platform id, a room id string,
 * a nested RoomMsg, a boolean flag, the long lReqTs and a string-to-string map. The nested struct
 * and the map are decoded against static templates. cache_stMsg is an empty RoomMsg instance, and
 * cache_mapKeyToTranslate holds one String-to-String entry that tells the decoder the key and
 * value types.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_im_webapp.RoomMsg;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomSendMsgReq extends JceStruct {
    public static int cache_emPlatformId;
    public static RoomMsg cache_stMsg = new RoomMsg();
    public static Map<String, String> cache_mapKeyToTranslate = new HashMap();
    public int emPlatformId = 0;
    public String strRoomId = "";
    public RoomMsg stMsg = null;
    public boolean bC2CFlag = false;
    public long lReqTs = 0L;
    public Map<String, String> mapKeyToTranslate = null;

    public RoomSendMsgReq() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.emPlatformId = input.read(this.emPlatformId, 0, false);
        this.strRoomId = input.readString(1, false);
        this.stMsg = (RoomMsg) input.read(cache_stMsg, 2, false);
        this.bC2CFlag = input.read(this.bC2CFlag, 3, false);
        this.lReqTs = input.read(this.lReqTs, 4, false);
        this.mapKeyToTranslate = (Map) input.read(cache_mapKeyToTranslate, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            output.write(this.strRoomId, 1);
        }

        // writeTo emits tags in ascending order from 0 to 5 and drops only the three reference
        // fields when they are null; the boolean and the long are always written.
        if (this.stMsg != null) {
            output.write(this.stMsg, 2);
        }

        output.write(this.bC2CFlag, 3);
        output.write(this.lReqTs, 4);
        if (this.mapKeyToTranslate != null) {
            output.write(this.mapKeyToTranslate, 5);
        }

    }

    public RoomSendMsgReq(int emPlatformId, String strRoomId, RoomMsg stMsg, boolean bC2CFlag, long lReqTs, Map<String, String> mapKeyToTranslate) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.stMsg = stMsg;
        this.bC2CFlag = bC2CFlag;
        this.lReqTs = lReqTs;
        this.mapKeyToTranslate = mapKeyToTranslate;
    }

    static {
        // The put runs once at class load, giving the template map one entry whose key and value
        // are both Strings.
        cache_mapKeyToTranslate.put("", "");
    }
}
