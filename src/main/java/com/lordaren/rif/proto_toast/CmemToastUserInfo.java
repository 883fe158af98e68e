/*
 * Holds three longs and a long-to-long map and converts them to and from JCE tags 0 to 3, in
 * declaration order.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemToastUserInfo extends JceStruct {

    public long uConfId = 0;
    public long uPopupNum = 0;
    public long UpdateTime = 0;
    public Map<Long, Long> mapTimePoped = null;
    public static Map<Long, Long> cache_mapTimePoped;
    static {
        // A single 0L-to-0L entry gives read the key and value types for tag 3; the entry's
        // numbers carry no data.
        cache_mapTimePoped = new HashMap<>();
        cache_mapTimePoped.put(0L, 0L);
    }

    public CmemToastUserInfo() {
    }

    public CmemToastUserInfo(
            long uConfId,
            long uPopupNum,
            long UpdateTime,
            Map<Long, Long> mapTimePoped) {
        this.uConfId = uConfId;
        this.uPopupNum = uPopupNum;
        this.UpdateTime = UpdateTime;
        this.mapTimePoped = mapTimePoped;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The numeric tags are optional and fall back to the value already in the field, which is
        // 0 on a new instance.
        this.uConfId = jceInputStream.read(this.uConfId, 0, false);
        this.uPopupNum = jceInputStream.read(this.uPopupNum, 1, false);
        this.UpdateTime = jceInputStream.read(this.UpdateTime, 2, false);
        this.mapTimePoped = (Map<Long, Long>) jceInputStream.read(
        cache_mapTimePoped, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The three longs are always written; only the map is skipped when it is null.
        jceOutputStream.write(this.uConfId, 0);
        jceOutputStream.write(this.uPopupNum, 1);
        jceOutputStream.write(this.UpdateTime, 2);
        if (this.mapTimePoped != null) {
            jceOutputStream.write(this.mapTimePoped, 3);
        }
    }
}
