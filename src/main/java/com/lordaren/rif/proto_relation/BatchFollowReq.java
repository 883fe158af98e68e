/*
 * Carries a batch follow request: the acting uid, the ids to follow, optional string extras and an
 * app id, as JCE tags 0 to 3. writeTo and readFrom must give each field the same tag, or a peer
 * decoding the bytes puts values in the wrong fields.
 */
package com.lordaren.rif.proto_relation;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 批量关注请求
 */
public final class BatchFollowReq extends JceStruct {
    /**
     * 用户ID
     */
    public long uid = 0L;
    /**
     * 关注列表
     */
    public ArrayList<Long> followList = null;
    /**
     * 扩展字段
     */
    public Map<String, String> extraMap = null;
    /**
     * appid
     */
    public int appId = 0;

    /**
     * Holds one Long so the decoder knows the element type when it reads tag 1. It is static and
     * shared by every instance, and the shown code only passes it to read as a template.
     */
    public static ArrayList<Long> cache_followList;

    static {
        cache_followList = new ArrayList<Long>();
        Long v = 0L;
        cache_followList.add(v);
    }

    public static Map<String, String> cache_extraMap;

    static {
        // The single String-to-String entry tells the decoder the key and value types of the map
        // in tag 2.
        cache_extraMap = new HashMap<String, String>();
        String k = "";
        String v = "";
        cache_extraMap.put(k, v);
    }

    public static int cache_appId = 0;

    public BatchFollowReq() {
    }

    public BatchFollowReq(long uid, ArrayList<Long> followList,
                          Map<String, String> extraMap, int appId) {
        this.uid = uid;
        this.followList = followList;
        this.extraMap = extraMap;
        this.appId = appId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(followList, 1);
        // Null extras leave tag 2 out of the stream, and readFrom reads that tag as optional, so
        // such a message still decodes.
        if (null != extraMap) {
            _os.write(extraMap, 2);
        }
        _os.write(appId, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags 0 and 1 are read as required. Tags 2 and 3 are optional.
        this.uid = _is.read(uid, 0, true);
        this.followList = (ArrayList<Long>) _is.read(
            cache_followList, 1, true);
        this.extraMap = (Map<String, String>) _is.read(
            cache_extraMap, 2, false);
        this.appId = _is.read(this.appId, 3, false);
    }
}
