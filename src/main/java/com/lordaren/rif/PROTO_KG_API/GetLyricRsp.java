/*
 * Lyric response holding an optional map of integer keys to Content under tag 0 and an optional
 * byte array under tag 1. Null fields are skipped on write, and absent tags are allowed on read.
 */
package com.lordaren.rif.PROTO_KG_API;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetLyricRsp extends JceStruct {
    public Map<Integer, Content> mapContent = null;

    public byte stHcContentPassBack[] = null;

    public GetLyricRsp() {
    }

    public GetLyricRsp(Map<Integer, Content> mapContent, byte[] stHcContentPassBack) {
        this.mapContent = mapContent;
        this.stHcContentPassBack = stHcContentPassBack;
    }

    public void readFrom(JceInputStream _os) {
        // The static templates cache_mapContent and cache_stHcContentPassBack give readValue and
        // readBytes the shapes to decode, and the results replace both fields.
        this.mapContent = (Map<Integer, Content>) _os.readValue(cache_mapContent, 0, false);
        this.stHcContentPassBack = _os.readBytes(cache_stHcContentPassBack, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.mapContent) {
            _os.writeMap(this.mapContent, 0);
        }
        if (null != this.stHcContentPassBack) {
            _os.writeBytes(this.stHcContentPassBack, 1);
        }
    }


    /**
     * Built like the template in GetLyricReq, with a single 0 key mapped to an empty Content and
     * shared by every instance.
     */
    public static Map<Integer, Content> cache_mapContent = new HashMap<Integer, Content>();
    /**
     * One-byte array holding 0, used only as the readBytes template.
     */
    public static byte[] cache_stHcContentPassBack;

    static {
        Integer key = 0;
        Content content = new Content();
        cache_mapContent.put(key, content);
        cache_stHcContentPassBack = new byte[1];
        cache_stHcContentPassBack[0] = 0;
    }
}
