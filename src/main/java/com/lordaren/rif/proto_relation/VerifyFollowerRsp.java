/*
 * Answers a follower check with a map from user id to a Long time value, carried as required JCE
 * tag 0.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 校验粉丝关系回包
 */
public final class VerifyFollowerRsp extends JceStruct {
    /**
     * 用户对应的关注时间
     */
    public Map<Long, Long> uid2TimeMap = null;

    /**
     * One Long-to-Long entry gives the decoder the key and value types of tag 0. It is shared by
     * all instances and only passed to read.
     */
    public static Map<Long, Long> cache_uid2TimeMap;

    static {
        cache_uid2TimeMap = new HashMap<Long, Long>();
        Long k = 0L;
        Long v = 0L;
        cache_uid2TimeMap.put(k, v);
    }

    public VerifyFollowerRsp() {
    }

    public VerifyFollowerRsp(Map<Long, Long> uid2TimeMap) {
        this.uid2TimeMap = uid2TimeMap;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uid2TimeMap, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A reply without tag 0 fails to decode because the map is read as required.
        this.uid2TimeMap = (Map<Long, Long>) _is.read(cache_uid2TimeMap, 0, true);
    }
}
