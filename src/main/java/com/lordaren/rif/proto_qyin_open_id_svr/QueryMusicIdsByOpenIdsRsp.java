/*
 * Response that returns a code, a message and a String-to-String map of music ids at JCE tags 0, 1
 * and 2. All tags are optional on read. On write, ret always goes out, while the message and map
 * are skipped when null.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryMusicIdsByOpenIdsRsp extends JceStruct {
    /**
     * Shared decoding template for tag 2. The static block fills it with one String pair so
     * readObject knows the key and value types.
     */
    public static Map<String, String> cache_mapMusicIds = new HashMap<>();
    public Map<String, String> mapMusicIds;
    public String msg;
    public int ret;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.readInt(this.ret, 0, false);
        this.msg = jceInputStream.readString(1, false);
        this.mapMusicIds = (Map) jceInputStream.readObject(cache_mapMusicIds, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.ret, 0);
        String message = this.msg;
        if (message != null) {
            jceOutputStream.writeString(message, 1);
        }
        Map<String, String> musicIds = this.mapMusicIds;
        if (musicIds != null) {
            jceOutputStream.writeMap(musicIds, 2);
        }
    }

    static {
        cache_mapMusicIds.put("", "");
    }

    public QueryMusicIdsByOpenIdsRsp() {
        this.ret = 0;
        this.msg = "";
        this.mapMusicIds = null;
    }

    public QueryMusicIdsByOpenIdsRsp(int ret, String msg, Map<String, String> mapMusicIds) {
        this.ret = ret;
        this.msg = msg;
        this.mapMusicIds = mapMusicIds;
    }
}
