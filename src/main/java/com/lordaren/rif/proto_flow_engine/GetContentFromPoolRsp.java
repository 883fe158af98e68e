/*
 * Response carrying a list of ContentFeed entries at tag 0 and a map of byte arrays, map_passback,
 * at tag 1. Both fields are optional on the wire.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetContentFromPoolRsp extends JceStruct {
    /**
     * These are templates for the reader. The static block adds one ContentFeed to the list and
     * one string-to-bytes entry to the map, which tell the decoder the element types.
     */
    public static ArrayList<ContentFeed> cache_content_feeds = new ArrayList();
    public static Map<String, byte[]> cache_map_passback = new HashMap();
    public ArrayList<ContentFeed> content_feeds = null;
    public Map<String, byte[]> map_passback = null;

    static {
        cache_content_feeds.add(new ContentFeed());
        cache_map_passback.put("", new byte[]{0});
    }

    public GetContentFromPoolRsp() {
    }

    public GetContentFromPoolRsp(ArrayList<ContentFeed> content_feeds, Map<String, byte[]> map_passback) {
        this.content_feeds = content_feeds;
        this.map_passback = map_passback;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The decoded collections are cast to ArrayList and Map before being stored.
        this.content_feeds = (ArrayList) jceInputStream.read(cache_content_feeds, 0, false);
        this.map_passback = (Map) jceInputStream.read(cache_map_passback, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each collection is written only when not null, so a default response encodes no fields
        // at all, while an empty collection is still written.
        ArrayList<ContentFeed> content_feeds = this.content_feeds;
        if (content_feeds != null) {
            jceOutputStream.write(content_feeds, 0);
        }
        Map<String, byte[]> map_passback = this.map_passback;
        if (map_passback != null) {
            jceOutputStream.write(map_passback, 1);
        }
    }
}
