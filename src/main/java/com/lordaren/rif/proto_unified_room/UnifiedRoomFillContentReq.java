/*
 * Carries a fill-content request to and from JceStruct tags: stModuleId at 0, vctContentFeeds at
 * 1, mapExt at 2 and iSenceId at 3. readFrom decodes the nested struct, list and map by handing
 * the read call the matching static cache_ object as a template. writeTo skips any null reference
 * field but always writes the int at tag 3. Both methods visit the tags in ascending order.
 */
package com.lordaren.rif.proto_unified_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_flow_engine.ContentFeed;
import com.lordaren.rif.proto_flow_engine.ModuleId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedRoomFillContentReq extends JceStruct {
    /**
     * The static cache_ fields are shared by all instances and act only as decoding templates, so
     * changing their contents changes what every readFrom call is given.
     */
    public static ModuleId cache_stModuleId = new ModuleId();
    public static ArrayList<ContentFeed> cache_vctContentFeeds = new ArrayList<>();
    public static Map<String, String> cache_mapExt;
    public static int cache_iSenceId;
    public ModuleId stModuleId = null;
    public ArrayList<ContentFeed> vctContentFeeds = null;
    public Map<String, String> mapExt = null;
    public int iSenceId = 0;

    static {
        // Each template collection holds one sample element, a default ContentFeed here and an
        // empty-string pair for the map. The sample lets the element type be known when decoding.
        cache_vctContentFeeds.add(new ContentFeed());
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
        cache_iSenceId = 0;
    }

    public UnifiedRoomFillContentReq() {
    }

    public UnifiedRoomFillContentReq(ModuleId stModuleId, ArrayList<ContentFeed> vctContentFeeds, Map<String, String> mapExt, int iSenceId) {
        this.stModuleId = stModuleId;
        this.vctContentFeeds = vctContentFeeds;
        this.mapExt = mapExt;
        this.iSenceId = iSenceId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stModuleId = (ModuleId) jceInputStream.read(cache_stModuleId, 0, false);
        this.vctContentFeeds = (ArrayList) jceInputStream.read(cache_vctContentFeeds, 1, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
        // For this primitive, the current field value is passed as the fallback for an absent
        // optional tag. cache_iSenceId is not used here.
        this.iSenceId = jceInputStream.read(this.iSenceId, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ModuleId stModuleId = this.stModuleId;
        // Null checks on the reference fields mean a request built with the no-argument
        // constructor writes only tag 3, since the other three fields start as null.
        if (stModuleId != null) {
            jceOutputStream.write(stModuleId, 0);
        }
        ArrayList<ContentFeed> vctContentFeeds = this.vctContentFeeds;
        if (vctContentFeeds != null) {
            jceOutputStream.write(vctContentFeeds, 1);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 2);
        }
        jceOutputStream.write(this.iSenceId, 3);
    }
}
