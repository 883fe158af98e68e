/*
 * Response holding two optional maps: tag 0 maps string keys to GetUrlRsp, and tag 1 maps string
 * keys to integers. readFrom and writeTo use the same tags, and either map may be absent on the
 * wire.
 */
package com.lordaren.rif.PROTO_KG_API;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetUrlRsp extends JceStruct {
    /**
     * Both template maps are filled once in the static block with one entry each, giving readValue
     * the key and value types to decode; all instances share them.
     */
    public static Map<String, GetUrlRsp> cache_mapGetUrlRsp;
    public static Map<String, Integer> cache_mapFailed;
    public Map<String, GetUrlRsp> mapGetUrlRsp = null;

    public Map<String, Integer> mapFailed = null;

    public BatchGetUrlRsp() {
    }

    public BatchGetUrlRsp(Map<String, GetUrlRsp> mapGetUrlRsp, Map<String, Integer> mapFailed) {
        this.mapGetUrlRsp = mapGetUrlRsp;
        this.mapFailed = mapFailed;
    }

    /**
     * Each readValue call replaces the field with a newly decoded map, and a missing tag is
     * allowed because both reads are optional.
     */
    public void readFrom(JceInputStream _os) {
        this.mapGetUrlRsp = (Map<String, GetUrlRsp>) _os.readValue(cache_mapGetUrlRsp, 0, false);
        this.mapFailed = (Map<String, Integer>) _os.readValue(cache_mapFailed, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null map is skipped, so its tag is simply missing in the output.
        if (null != mapGetUrlRsp) {
            _os.writeMap(mapGetUrlRsp, 0);
        }
        if (null != mapFailed) {
            _os.writeMap(mapFailed, 1);
        }
    }

    static {
        cache_mapGetUrlRsp = new HashMap<String, GetUrlRsp>();
        GetUrlRsp rsp = new GetUrlRsp();
        cache_mapGetUrlRsp.put("", rsp);
        cache_mapFailed = new HashMap<String, Integer>();
        Integer code = 0;
        cache_mapFailed.put("", code);
    }
}
