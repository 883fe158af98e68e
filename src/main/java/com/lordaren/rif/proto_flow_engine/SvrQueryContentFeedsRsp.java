/*
 * Response returning the refreshed feed list under tag 0 and a passback map from string keys to
 * raw bytes under tag 1. Null fields are left out when writing, so an empty list and a null list
 * encode differently. Static prototypes tell the decoder the list element type and the map's key
 * and value types.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 内容队列主动触发补充返回包
 */
public final class SvrQueryContentFeedsRsp extends JceStruct {
    /**
     *增量补充后的内容列表结构
     */
    public ArrayList<ContentFeed> content_feeds;
    /**
     *后端回传相关内容
     */
    public Map<String, byte[]> map_passback;

    public SvrQueryContentFeedsRsp() {
        this.content_feeds = null;
        this.map_passback = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.content_feeds = (ArrayList) jceInputStream.read(cache_content_feeds, 0, false);
        this.map_passback = (Map) jceInputStream.read(cache_map_passback, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ContentFeed> content_feeds = this.content_feeds;
        if (content_feeds != null) {
            jceOutputStream.write(content_feeds, 0);
        }
        Map<String, byte[]> map_passback = this.map_passback;
        if (map_passback != null) {
            jceOutputStream.write(map_passback, 1);
        }
    }

    public SvrQueryContentFeedsRsp(ArrayList<ContentFeed> content_feeds, Map<String, byte[]> map_passback) {
        this.content_feeds = content_feeds;
        this.map_passback = map_passback;
    }

    public static ArrayList<ContentFeed> cache_content_feeds;

    public static Map<String, byte[]> cache_map_passback;

    static {
        cache_content_feeds = new ArrayList<>();
        cache_content_feeds.add(new ContentFeed());
        // The single entry serves only as a type template, fixing the map's key type as String and
        // its value type as byte array for the decoder.
        cache_map_passback = new HashMap();
        byte[] value = {0};
        cache_map_passback.put("", value);
    }
}
