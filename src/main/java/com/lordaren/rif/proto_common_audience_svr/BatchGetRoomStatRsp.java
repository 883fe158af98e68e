/*
 * Answers a batch room-stat query with a map from string keys to RoomStat structs under tag 0 and
 * the int iRet under tag 1. A null map is not written, while iRet always is. readFrom uses the
 * default RoomStat held in cache_mapRoomStat to decode the map values.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_common_audience_comm.RoomStat;

import java.util.HashMap;
import java.util.Map;

public final class BatchGetRoomStatRsp extends JceStruct {
    public static Map<String, RoomStat> cache_mapRoomStat;

    public static int cache_iRet;

    public Map<String, RoomStat> mapRoomStat = null;

    public int iRet = 0;

    public BatchGetRoomStatRsp() {
    }

    public BatchGetRoomStatRsp(Map<String, RoomStat> mapRoomStat, int iRet) {
        this.mapRoomStat = mapRoomStat;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapRoomStat = (Map<String, RoomStat>) jceInputStream.read(BatchGetRoomStatRsp.cache_mapRoomStat, 0, false);
        // When tag 1 is missing, iRet keeps its current value, which is 0 on a freshly built
        // object.
        this.iRet = jceInputStream.read(this.iRet, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, RoomStat> mapRoomStat = this.mapRoomStat;
        if (mapRoomStat != null) {
            jceOutputStream.write(mapRoomStat, 0);
        }
        jceOutputStream.write(this.iRet, 1);
    }

    static {
        BatchGetRoomStatRsp.cache_mapRoomStat = new HashMap<String, RoomStat>();
        BatchGetRoomStatRsp.cache_mapRoomStat.put("", new RoomStat());
        BatchGetRoomStatRsp.cache_iRet = 0;
    }
}
