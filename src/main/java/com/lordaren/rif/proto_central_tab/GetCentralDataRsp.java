/*
 * Response struct for central tab data. It holds lists of ShowRoomItem, BannerInfo and LabelInfo,
 * a string map of extras, the label id and a uHasMoreRoomItems value on tags 0 to 5. Each list and
 * the map are read against a static sample holding one default element. writeTo skips any of those
 * four that is null, while tags 4 and 5 are always written.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCentralDataRsp extends JceStruct {
    public static ArrayList<com.lordaren.rif.proto_core_fill.ShowRoomItem> cache_vecRoomItems = new ArrayList<>();
    public static ArrayList<BannerInfo> cache_vecBanners = new ArrayList<>();
    public static ArrayList<LabelInfo> cache_vecLabels = new ArrayList<>();
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public long uHasMoreRoomItems = 0;
    public long uLabelId = 0;
    public Map<String, String> mapExt = null;
    public ArrayList<BannerInfo> vecBanners = null;
    public ArrayList<LabelInfo> vecLabels = null;
    public ArrayList<com.lordaren.rif.proto_core_fill.ShowRoomItem> vecRoomItems = null;

    static {
        // ShowRoomItem comes from the proto_core_fill package, not this one. Its default instance
        // only serves as the element template for tag 0.
        cache_vecRoomItems.add(new com.lordaren.rif.proto_core_fill.ShowRoomItem());
        cache_vecBanners.add(new BannerInfo());
        cache_vecLabels.add(new LabelInfo());
        cache_mapExt.put("", "");
    }

    public GetCentralDataRsp() {
    }

    public GetCentralDataRsp(ArrayList<com.lordaren.rif.proto_core_fill.ShowRoomItem> vecRoomItems, ArrayList<BannerInfo> vecBanners, ArrayList<LabelInfo> vecLabels, Map<String, String> mapExt, long uLabelId, long uHasMoreRoomItems) {
        this.vecRoomItems = vecRoomItems;
        this.vecBanners = vecBanners;
        this.vecLabels = vecLabels;
        this.mapExt = mapExt;
        this.uLabelId = uLabelId;
        this.uHasMoreRoomItems = uHasMoreRoomItems;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw casts accept whatever the reader builds, so the element types depend wholly on
        // the samples set in the static block.
        this.vecRoomItems = (ArrayList) jceInputStream.read(cache_vecRoomItems, 0, false);
        this.vecBanners = (ArrayList) jceInputStream.read(cache_vecBanners, 1, false);
        this.vecLabels = (ArrayList) jceInputStream.read(cache_vecLabels, 2, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
        this.uLabelId = jceInputStream.read(this.uLabelId, 4, false);
        this.uHasMoreRoomItems = jceInputStream.read(this.uHasMoreRoomItems, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<com.lordaren.rif.proto_core_fill.ShowRoomItem> vecRoomItems = this.vecRoomItems;
        if (vecRoomItems != null) {
            jceOutputStream.write(vecRoomItems, 0);
        }
        ArrayList<BannerInfo> vecBanners = this.vecBanners;
        if (vecBanners != null) {
            jceOutputStream.write(vecBanners, 1);
        }
        ArrayList<LabelInfo> vecLabels = this.vecLabels;
        if (vecLabels != null) {
            jceOutputStream.write(vecLabels, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
        // Both longs are written even when zero, so output from this method always contains tags 4
        // and 5.
        jceOutputStream.write(this.uLabelId, 4);
        jceOutputStream.write(this.uHasMoreRoomItems, 5);
    }
}
