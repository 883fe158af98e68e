/*
 * Carries an unfollow request, with the acting uid and the followed id as required tags 0 and 1,
 * optional string extras as tag 2 and an app id as tag 3. Each tag must match between writeTo and
 * readFrom.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 取消关注请求
 */
public final class CancelFollowReq extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;
    /**
     * 被关注用户Id
     */
    public long followId = 0L;
    /**
     * 扩展字段
     */
    public Map<String, String> extraMap = null;
    /**
     * appid
     */
    public int appId = 0;

    public static Map<String, String> cache_extraMap;

    static {
        // One String entry gives the decoder the key and value types of the extras map in tag 2.
        cache_extraMap = new HashMap<String, String>();
        String k = "";
        String v = "";
        cache_extraMap.put(k, v);
    }

    public static int cache_appId = 0;

    public CancelFollowReq() {
    }

    public CancelFollowReq(long uid, long followId,
                           Map<String, String> extraMap, int appId) {
        this.uid = uid;
        this.followId = followId;
        this.extraMap = extraMap;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.followId, 1);
        // A null map omits tag 2, and readFrom accepts that because it reads the tag as optional.
        if (null != extraMap) {
            _os.write(extraMap, 2);
        }
        _os.write(appId, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, true);
        this.followId = _is.read(followId, 1, true);
        this.extraMap = (Map<String, String>) _is.read(cache_extraMap, 2, false);
        // appId is optional on read, so a message without tag 3 leaves the field at its current
        // value, which is 0 on a fresh instance.
        this.appId = _is.read(this.appId, 3, false);
    }
}
