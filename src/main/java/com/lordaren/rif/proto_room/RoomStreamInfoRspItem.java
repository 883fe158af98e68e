/*
 * Holds a map from Long keys to StreamInfoItem values, serialized as JCE tag 0 and left out when
 * null. Reading relies on the one-entry template in cache_mapUserSteamInfo to learn both types.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomStreamInfoRspItem extends JceStruct {

    public static Map<Long, StreamInfoItem> cache_mapUserSteamInfo = new HashMap<>();

    static {
        // The template entry pairs a Long key with a StreamInfoItem value, so the reader learns
        // both the key type and the value type.
        cache_mapUserSteamInfo.put(0L, new StreamInfoItem());
    }

    public Map<Long, StreamInfoItem> mapUserSteamInfo = null;

    public RoomStreamInfoRspItem() {
    }

    public RoomStreamInfoRspItem(Map<Long, StreamInfoItem> mapUserSteamInfo) {
        this.mapUserSteamInfo = mapUserSteamInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw Map cast is unchecked. Keys and values take the types shown by the template.
        this.mapUserSteamInfo = (Map) jceInputStream.read(cache_mapUserSteamInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, StreamInfoItem> map = this.mapUserSteamInfo;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }
}
