/*
 * Returns stream details per room as a map from room ID string to RoomStreamInfoRspItem, carried
 * as optional JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetStreamInfoRsp extends JceStruct {

    public static Map<String, RoomStreamInfoRspItem> cache_mapRoomSteamInfo;

    public Map<String, RoomStreamInfoRspItem> mapRoomSteamInfo;

    static {
        // The template pairs an empty-string key with a default RoomStreamInfoRspItem, so readFrom
        // can build the map with those key and value types.
        HashMap<String, RoomStreamInfoRspItem> hashMap = new HashMap<>();
        cache_mapRoomSteamInfo = hashMap;
        hashMap.put("", new RoomStreamInfoRspItem());
    }

    public BatchGetStreamInfoRsp() {
        this.mapRoomSteamInfo = null;
    }

    public BatchGetStreamInfoRsp(Map<String, RoomStreamInfoRspItem> mapRoomSteamInfo) {
        this.mapRoomSteamInfo = mapRoomSteamInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked; the entry types come from the template map, not from the generic
        // declaration.
        this.mapRoomSteamInfo = (Map) jceInputStream.read(cache_mapRoomSteamInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, RoomStreamInfoRspItem> mapRoomSteamInfo = this.mapRoomSteamInfo;
        if (mapRoomSteamInfo != null) {
            jceOutputStream.write(mapRoomSteamInfo, 0);
        }
    }
}
