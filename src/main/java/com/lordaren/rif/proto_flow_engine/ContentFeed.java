/*
 * Describes one content feed entry: a flag, several numeric fields, three strings, a
 * string-to-string map and two nested structs, all carried through the JCE encoding. readFrom and
 * writeTo use the same tags in ascending order: 1, 4 to 12, and 14; neither uses tags 2, 3 or 13.
 * The primitives, including need_fill, are always written, while the map, the three strings and
 * the two structs are written only when non-null. The constructors start strings as empty and
 * objects as null, so a default instance writes its strings but no map and no structs.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ContentFeed extends JceStruct {

    public int iContentType;

    public long uid;

    public ContentRawData rawdata;

    public FlowEngineParam flow_engine_param;

    public String abtest_id;

    public int emTypeId;

    public long uiFeedTime;

    /**
     * uid and strUid are separate fields on separate tags (9 and 14), and nothing in this class
     * keeps them in sync.
     */
    public String strUid;
    public String strFeedid;
    public Map<String, String> ext_map;
    public boolean need_fill;

    // Prototype values the decoder uses to infer field types
    public static Map<String, String> cache_ext_map = new HashMap();
    public static ContentRawData cache_rawdata = new ContentRawData();
    public static FlowEngineParam cache_flow_engine_param = new FlowEngineParam();

    public ContentFeed() {
        // need_fill defaults to true, so a fresh instance encodes true under tag 1 unless it is
        // changed.
        this.need_fill = true;
        this.ext_map = null;
        this.abtest_id = "";
        this.strFeedid = "";
        this.emTypeId = 0;
        this.uiFeedTime = 0L;
        this.uid = 0L;
        this.iContentType = 0;
        this.rawdata = null;
        this.flow_engine_param = null;
        this.strUid = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.need_fill = jceInputStream.read(this.need_fill, 1, false);
        this.ext_map = (Map) jceInputStream.read(cache_ext_map, 4, false);
        // Strings are read with readString and need no sample; the tag number alone drives the
        // read.
        this.abtest_id = jceInputStream.readString(5, false);
        this.strFeedid = jceInputStream.readString(6, false);
        this.emTypeId = jceInputStream.read(this.emTypeId, 7, false);
        this.uiFeedTime = jceInputStream.read(this.uiFeedTime, 8, false);
        this.uid = jceInputStream.read(this.uid, 9, false);
        this.iContentType = jceInputStream.read(this.iContentType, 10, false);
        // Nested structs are decoded through their static sample instances and cast to the
        // concrete type.
        this.rawdata = (ContentRawData) jceInputStream.read(cache_rawdata, 11, false);
        this.flow_engine_param = (FlowEngineParam) jceInputStream.read(cache_flow_engine_param, 12, false);
        this.strUid = jceInputStream.readString(14, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // need_fill is a primitive, so it is always written, and it comes first at tag 1.
        jceOutputStream.write(this.need_fill, 1);
        Map<String, String> map = this.ext_map;
        if (map != null) {
            jceOutputStream.write(map, 4);
        }
        // Strings default to empty, so they are normally written; only an explicit null leaves tag
        // 5, 6 or 14 out.
        String abtestId = this.abtest_id;
        if (abtestId != null) {
            jceOutputStream.write(abtestId, 5);
        }
        String feedId = this.strFeedid;
        if (feedId != null) {
            jceOutputStream.write(feedId, 6);
        }
        jceOutputStream.write(this.emTypeId, 7);
        jceOutputStream.write(this.uiFeedTime, 8);
        jceOutputStream.write(this.uid, 9);
        jceOutputStream.write(this.iContentType, 10);
        ContentRawData contentRawData = this.rawdata;
        if (contentRawData != null) {
            jceOutputStream.write(contentRawData, 11);
        }
        FlowEngineParam flowEngineParam = this.flow_engine_param;
        if (flowEngineParam != null) {
            jceOutputStream.write(flowEngineParam, 12);
        }
        String uidString = this.strUid;
        if (uidString != null) {
            jceOutputStream.write(uidString, 14);
        }
    }

    /**
     * Sets every default first and then overwrites each one with its argument, so passing null for
     * a string here makes writeTo skip that tag.
     */
    public ContentFeed(boolean need_fill, Map<String, String> ext_map, String abtest_id, String strFeedid, int emTypeId, long uiFeedTime, long uid, int iContentType, ContentRawData rawdata, FlowEngineParam flow_engine_param, String strUid) {
        this.need_fill = true;
        this.ext_map = null;
        this.abtest_id = "";
        this.strFeedid = "";
        this.emTypeId = 0;
        this.uiFeedTime = 0L;
        this.uid = 0L;
        this.iContentType = 0;
        this.rawdata = null;
        this.flow_engine_param = null;
        this.strUid = "";
        this.need_fill = need_fill;
        this.ext_map = ext_map;
        this.abtest_id = abtest_id;
        this.strFeedid = strFeedid;
        this.emTypeId = emTypeId;
        this.uiFeedTime = uiFeedTime;
        this.uid = uid;
        this.iContentType = iContentType;
        this.rawdata = rawdata;
        this.flow_engine_param = flow_engine_param;
        this.strUid = strUid;
    }

    static {
        // Gives the sample map one String-to-String entry so the reader decodes tag 4 with string
        // keys and string values; the entry's contents play no part.
        cache_ext_map.put("", "");
    }
}
