/*
 * Models a content fill request: an int app id, a ModuleId, a list of ContentFeed, a string map
 * and an int scene value, encoded as tags 0 to 4. The two ints are always written, and the three
 * reference fields only when non-null. On reading, the static samples tell the decoder which
 * nested struct or collection type tags 1 to 3 hold.
 */
package com.lordaren.rif.proto_core_fill;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_flow_engine.ContentFeed;
import com.lordaren.rif.proto_flow_engine.ModuleId;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RifFillContentReq extends JceStruct
{
    public static int cache_appId;
    public static ModuleId cache_stModuleId;
    /**
     * Holds one default ContentFeed so the decoder can build list elements of that type.
     */
    public static ArrayList<ContentFeed> cache_vctContentFeeds;
    public static Map<String, String> cache_mapExt;
    public static int cache_iSenceId;
    public int appId;
    public ModuleId stModuleId;
    public ArrayList<ContentFeed> vctContentFeeds;
    public Map<String, String> mapExt;
    public int iSenceId;

    public RifFillContentReq() {
        this.appId = 0;
        this.stModuleId = null;
        this.vctContentFeeds = null;
        // Reference fields start null, so a default request encodes only tags 0 and 4.
        this.mapExt = null;
        this.iSenceId = 0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.appId = jceInputStream.read(this.appId, 0, false);
        this.stModuleId = (ModuleId)jceInputStream.read(RifFillContentReq.cache_stModuleId, 1, false);
        this.vctContentFeeds = (ArrayList<ContentFeed>)jceInputStream.read(RifFillContentReq.cache_vctContentFeeds, 2, false);
        this.mapExt = (Map<String, String>)jceInputStream.read(RifFillContentReq.cache_mapExt, 3, false);
        // Tag 4 is read last, matching its place in writeTo, and its default is the current value,
        // 0 unless set.
        this.iSenceId = jceInputStream.read(this.iSenceId, 4, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appId, 0);
        if (null != this.stModuleId) {
            jceOutputStream.write(this.stModuleId, 1);
        }
        if (null != this.vctContentFeeds) {
            jceOutputStream.write(this.vctContentFeeds, 2);
        }
        if (null != this.mapExt) {
            jceOutputStream.write(this.mapExt, 3);
        }
        jceOutputStream.write(this.iSenceId, 4);
    }

    // Sample values that tell the decoder the nested types.
    static {
        RifFillContentReq.cache_stModuleId = new ModuleId();
        RifFillContentReq.cache_vctContentFeeds = new ArrayList<ContentFeed>();
        final ContentFeed element = new ContentFeed();
        RifFillContentReq.cache_vctContentFeeds.add(element);
        (RifFillContentReq.cache_mapExt = new HashMap<String, String>()).put("", "");
        RifFillContentReq.cache_iSenceId = 0;
    }

    /**
     * The module, list and map are stored by reference, not copied.
     */
    public RifFillContentReq(final int appId, final ModuleId stModuleId, final ArrayList<ContentFeed> vctContentFeeds, final Map<String, String> mapExt, final int iSenceId) {
        this.appId = appId;
        this.stModuleId = stModuleId;
        this.vctContentFeeds = vctContentFeeds;
        this.mapExt = mapExt;
        this.iSenceId = iSenceId;
    }
}
