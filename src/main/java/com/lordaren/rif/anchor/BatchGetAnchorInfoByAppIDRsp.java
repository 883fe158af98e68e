/*
 * Holds a map from uin to a long mask, encoded as a JCE struct with the map at tag 0 as its only
 * field.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorInfoByAppIDRsp extends JceStruct {

    public Map<Long, Long> uin2mask = null;

    public BatchGetAnchorInfoByAppIDRsp() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // With a null map nothing is written, so the encoded struct is empty.
        if (uin2mask != null) {
            outputStream.write(uin2mask, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        uin2mask = (Map)inputStream.read(cache_uin2mask, 0, false);
    }

    public BatchGetAnchorInfoByAppIDRsp(Map<Long, Long> uin2mask) {
        this.uin2mask = uin2mask;
    }
    
    /**
     * Sample map of Long to Long, handed to read for tag 0.
     */
    public static Map<Long, Long> cache_uin2mask;
    
    static {
        cache_uin2mask = new HashMap<Long, Long>();
        cache_uin2mask.put(Long.valueOf(0L), Long.valueOf(0L));
    }
}
