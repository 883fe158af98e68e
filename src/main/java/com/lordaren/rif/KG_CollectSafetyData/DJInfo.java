/*
 * A Jce struct carrying one optional map from long to long under tag 0, filled by readFrom and
 * written by writeTo.
 */
package com.lordaren.rif.KG_CollectSafetyData;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DJInfo extends JceStruct {
    public Map<Long, Long> mUidTime = null;

    public DJInfo() {
    }

    public DJInfo(Map<Long, Long> mUidTime) {
        this.mUidTime = mUidTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is not required; cache_mUidTime only supplies the key and value types to the
        // reader.
        this.mUidTime = (Map) jceInputStream.read(cache_mUidTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> mUidTime = this.mUidTime;
        // A null map writes nothing, so tag 0 is absent from the output.
        if (mUidTime != null) {
            jceOutputStream.write(mUidTime, 0);
        }
    }

    public static Map<Long, Long> cache_mUidTime = new HashMap();

    static {
        cache_mUidTime.put(0L, 0L);
    }
}
