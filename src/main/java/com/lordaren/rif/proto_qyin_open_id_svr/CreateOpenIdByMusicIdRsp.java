/*
 * Response holding a return code at tag 0, a message at tag 1 and a string-to-string map of open
 * ids at tag 2. All three tags are optional on read. writeTo always writes ret and skips the
 * message or map when null.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateOpenIdByMusicIdRsp extends JceStruct {
    /**
     * Shared by all instances as the decoding template for tag 2. The static block gives it one
     * String-to-String entry so readObject has the key and value types.
     */
    public static Map<String, String> cache_mapOpenIds = new HashMap<>();
    public Map<String, String> mapOpenIds;
    public String msg;
    public int ret;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.readInt(this.ret, 0, false);
        this.msg = jceInputStream.readString(1, false);
        this.mapOpenIds = (Map) jceInputStream.readObject(cache_mapOpenIds, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.ret, 0);
        String message = this.msg;
        if (message != null) {
            jceOutputStream.writeString(message, 1);
        }
        Map<String, String> openIds = this.mapOpenIds;
        if (openIds != null) {
            jceOutputStream.writeMap(openIds, 2);
        }
    }

    static {
        cache_mapOpenIds.put("", "");
    }

    public CreateOpenIdByMusicIdRsp() {
        this.ret = 0;
        this.msg = "";
        // A default response has ret 0, an empty message and no map, so it writes tags 0 and 1
        // only.
        this.mapOpenIds = null;
    }

    public CreateOpenIdByMusicIdRsp(int ret, String msg, Map<String, String> mapOpenIds) {
        this.ret = ret;
        this.msg = msg;
        this.mapOpenIds = mapOpenIds;
    }
}
