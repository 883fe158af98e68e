/*
 * Carries a response made of a list of room items and a string-to-string extension map, encoded
 * and decoded by tag. readFrom fills both fields from tags 0 and 1, and writeTo emits them under
 * the same tags, leaving out whichever is null. The static cache fields are built once at class
 * load, and readFrom uses them only to tell the decoder which element types to create.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_core_fill.ShowRoomItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRecommendAnchorListRsp extends JceStruct {
    public static ArrayList<ShowRoomItem> cache_vecRoomItems;
    public static Map<String, String> cache_mapExt;
    public ArrayList<ShowRoomItem> vecRoomItems;
    public Map<String, String> mapExt;

    static {
        // A single element is enough for the decoder to learn the element type for tag 0.
        ArrayList<ShowRoomItem> items = new ArrayList<>();
        cache_vecRoomItems = items;
        ShowRoomItem showRoomItem = new ShowRoomItem();
        items.add(showRoomItem);
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public GetRecommendAnchorListRsp() {
        this.vecRoomItems = null;
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional, so a response missing either one still decodes. The casts hold
        // only while the cache prototypes match the declared field types.
        this.vecRoomItems = (ArrayList) jceInputStream.read(cache_vecRoomItems, 0, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ShowRoomItem> vecRoomItems = this.vecRoomItems;
        if (vecRoomItems != null) {
            jceOutputStream.write(vecRoomItems, 0);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 1);
        }
    }

    public GetRecommendAnchorListRsp(ArrayList<ShowRoomItem> vecRoomItems, Map<String, String> mapExt) {
        this.vecRoomItems = vecRoomItems;
        this.mapExt = mapExt;
    }
}
