/*
 * Carries the result of a batch follow as a map from user id to an integer result code, sent as
 * the single JCE tag 0.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 批量关注回包
 */
public final class BatchFollowRsp extends JceStruct {
    /**
     * 关注结果
     */
    public Map<Long, Integer> followResultMap = null;

    /**
     * One Long-to-Integer entry gives the decoder the key and value types for tag 0. It is shared
     * across instances and is used only as a read template.
     */
    public static Map<Long, Integer> cache_followResultMap;

    static {
        cache_followResultMap = new HashMap<Long, Integer>();
        Long k = 0L;
        Integer v = 0;
        cache_followResultMap.put(k, v);
    }

    public BatchFollowRsp() {
    }

    public BatchFollowRsp(Map<Long, Integer> followResultMap) {
        this.followResultMap = followResultMap;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(followResultMap, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The map is read as required, so a reply without tag 0 does not decode.
        this.followResultMap = (Map<Long, Integer>) _is.read(
            cache_followResultMap, 0, true);
    }
}
