/*
 * Response body whose only field is a map from string key to RoomAudienceStat at tag 0. An
 * instance whose map is null therefore writes nothing at all.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetRoomStatRsp extends JceStruct {
    public static Map<String, RoomAudienceStat> cache_mapRoomStat = new HashMap<>();
    public Map<String, RoomAudienceStat> mapRoomStat = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_mapRoomStat is the template passed to read, filled with one sample
        // RoomAudienceStat by the static block. That block runs when the class loads, before any
        // instance exists, so the template is already populated whenever readFrom runs.
        this.mapRoomStat = (Map) jceInputStream.read(cache_mapRoomStat, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, RoomAudienceStat> mapRoomStat = this.mapRoomStat;
        if (mapRoomStat != null) {
            jceOutputStream.write(mapRoomStat, 0);
        }
    }

    static {
        RoomAudienceStat roomAudienceStat = new RoomAudienceStat();
        cache_mapRoomStat.put("", roomAudienceStat);
    }

    public CommonAudienceGetRoomStatRsp() {
    }

    public CommonAudienceGetRoomStatRsp(Map<String, RoomAudienceStat> mapRoomStat) {
        this.mapRoomStat = mapRoomStat;
    }
}
