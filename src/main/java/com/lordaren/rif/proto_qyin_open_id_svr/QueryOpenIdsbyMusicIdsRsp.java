/*
 * Response with a return code, a message and a String-to-String map of open ids at JCE tags 0 to
 * 2, the same layout as CreateOpenIdByMusicIdRsp. Every read is optional. writeTo always emits ret
 * but skips a null message or map.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryOpenIdsbyMusicIdsRsp extends JceStruct {
    /**
     * Public static template shared by all instances. Its single String pair from the static block
     * fixes the types readObject uses for tag 2.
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

    public QueryOpenIdsbyMusicIdsRsp() {
        this.ret = 0;
        this.msg = "";
        this.mapOpenIds = null;
    }

    public QueryOpenIdsbyMusicIdsRsp(int ret, String msg, Map<String, String> mapOpenIds) {
        this.ret = ret;
        this.msg = msg;
        this.mapOpenIds = mapOpenIds;
    }
}
