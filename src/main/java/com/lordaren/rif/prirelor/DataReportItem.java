/*
 * Carries one string-to-string map through a tagged binary stream: writeTo puts it under tag 0 and
 * readFrom takes it back from that same tag.
 */
package com.lordaren.rif.prirelor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class DataReportItem extends JceStruct {
    /**
     * Shared sample passed to every readFrom; its single String entry shows the stream the map's
     * key and value types.
     */
    public static Map<String, String> cache_mData;
    public Map<String, String> mData = null;

    public DataReportItem() {

    }

    public DataReportItem(Map<String, String> mData) {
        this.mData = mData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mData = (Map) jceInputStream.read(cache_mData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> map = this.mData;
        if (map != null) {
            jceOutputStream.writeMap(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mData = hashMap;
        hashMap.put("", "");
    }
}
