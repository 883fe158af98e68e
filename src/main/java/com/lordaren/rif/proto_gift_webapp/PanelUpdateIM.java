/*
 * Carries an updateType int under JCE tag 0 and a mapExtByte map of string to byte array under tag
 * 1. The int is always written and the map only when it is non-null. readFrom decodes the map
 * against cache_mapExtByte, which the static block seeds with one sample entry.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PanelUpdateIM extends JceStruct {
    public static int cache_updateType;
    public int updateType = 0;
    public static Map<String, byte[]> cache_mapExtByte;
    public Map<String, byte[]> mapExtByte = null;

    public PanelUpdateIM() {
    }

    public PanelUpdateIM(int updateType, Map<String, byte[]> mapExtByte) {
        this.updateType = updateType;
        this.mapExtByte = mapExtByte;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.updateType = inputStream.read(this.updateType, 0, false);
        this.mapExtByte = (Map)inputStream.read(cache_mapExtByte, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.updateType, 0);
        if (null != this.mapExtByte) {
            outputStream.write(this.mapExtByte, 1);
        }

    }

    static {
        // The sample key and the one-byte array only give the reader the map's key and value
        // types.
        cache_mapExtByte = new HashMap<>();
        String key = "";
        byte[] value = new byte[]{0};
        cache_mapExtByte.put(key, value);
    }
}
