/*
 * Per-room statistic, used as the map value type in CommonAudienceGetRoomStatRsp. It holds a long
 * lRealNum at tag 0 and a map from string key to long at tag 1.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomAudienceStat extends JceStruct {
    public static Map<String, Long> cache_mapShowMaxRealNum = new HashMap<>();
    public long lRealNum = 0;
    public Map<String, Long> mapShowMaxRealNum = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lRealNum = jceInputStream.read(this.lRealNum, 0, false);
        // The template map holds one Long entry, so read has a sample to decode the values as
        // longs. The key and value in that entry carry no meaning of their own.
        this.mapShowMaxRealNum = (Map) jceInputStream.read(cache_mapShowMaxRealNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRealNum, 0);
        Map<String, Long> mapShowMaxRealNum = this.mapShowMaxRealNum;
        if (mapShowMaxRealNum != null) {
            jceOutputStream.write(mapShowMaxRealNum, 1);
        }
    }

    static {
        // Boxing 0L makes the sample value a Long rather than an Integer, which matches the
        // declared Map<String, Long> type.
        Long value = 0L;
        cache_mapShowMaxRealNum.put("", value);
    }

    public RoomAudienceStat() {
    }

    public RoomAudienceStat(long lRealNum, Map<String, Long> mapShowMaxRealNum) {
        this.lRealNum = lRealNum;
        this.mapShowMaxRealNum = mapShowMaxRealNum;
    }
}
