/*
 * Wraps a single long-to-long map as a JCE struct under tag 0. writeTo omits the map when it is
 * null, and readFrom takes the key and value types from the one-entry static sample.
 */
package com.lordaren.rif.proto_props_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserObtainProps extends JceStruct {
    public Map<Long, Long> mapUserObtainProps = null;

    public static Map<Long, Long> cache_mapUserObtainProps = new HashMap<>();

    static {
        Long key = 0L;
        // The same 0L object serves as both key and value, giving the reader a Long key and a Long
        // value to match.
        cache_mapUserObtainProps.put(key, key);
    }

    public CmemUserObtainProps() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.mapUserObtainProps = (Map) input.read(cache_mapUserObtainProps, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.mapUserObtainProps) {
            output.write(this.mapUserObtainProps, 0);
        }

    }

    public CmemUserObtainProps(Map<Long, Long> mapUserObtainProps) {
        this.mapUserObtainProps = mapUserObtainProps;
    }
}
