/*
 * Wraps the batch verification answer as one optional map at tag 0 from Integer keys to
 * CheckVerfiyResult values. writeTo skips a null map, and readFrom decodes the map with the static
 * cache as its sample.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchCheckVerifyRsp extends JceStruct {
    public static Map<Integer, CheckVerfiyResult> cache_map_result = new HashMap();
    public Map<Integer, CheckVerfiyResult> map_result;

    public BatchCheckVerifyRsp() {
        this.map_result = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, CheckVerfiyResult> map = this.map_result;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    public BatchCheckVerifyRsp(Map<Integer, CheckVerfiyResult> map) {
        this.map_result = map;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.map_result = (Map) jceInputStream.read(cache_map_result, 0, false);
    }

    static {
        // A default CheckVerfiyResult serves as the sample value type for decoding map entries.
        cache_map_result.put(0, new CheckVerfiyResult());
    }
}
