package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.c_2;
import codec.d_2;

public final class PanelUpdateIM extends JceStruct {
    public static int cache_updateType;
    public int updateType = 0;
    /**
     * Shared sample map with one placeholder entry, set in the static block and passed to readFrom
     * for tag 1.
     */
    public static Map<String, byte[]> cache_mapExtByte;
    public Map<String, byte[]> mapExtByte = null;

    public PanelUpdateIM() {
    }

    public PanelUpdateIM(int updateType, Map<String, byte[]> mapExtByte) {
        this.updateType = updateType;
        this.mapExtByte = mapExtByte;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.updateType = inputStream.e(this.updateType, 0, false);
        this.mapExtByte = (Map)inputStream.h(cache_mapExtByte, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // updateType is always written at tag 0. mapExtByte is written only when non-null.
        outputStream.i(this.updateType, 0);
        if (null != this.mapExtByte) {
            outputStream.o(this.mapExtByte, 1);
        }

    }

    static {
        cache_mapExtByte = new HashMap<>();
        String key = "";
        byte[] value = new byte[]{0};
        cache_mapExtByte.put(key, value);
    }
}
