/*
 * Pairs an int type id under tag 0 with an optional map from int keys to byte arrays under tag 1.
 * The struct carries these raw byte payloads without interpreting them.
 */
package com.lordaren.rif.proto_core_fill;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class RifContentItem extends JceStruct
{
    public static Map<Integer, byte[]> cache_mapStruct;
    public int emTypeId;
    public Map<Integer, byte[]> mapStruct;

    public RifContentItem() {
        this.emTypeId = 0;
        // With the map null, writeTo emits only tag 0.
        this.mapStruct = null;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emTypeId = jceInputStream.read(this.emTypeId, 0, false);
        this.mapStruct = (Map<Integer, byte[]>)jceInputStream.read(RifContentItem.cache_mapStruct, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The type id is always written, even when 0; the map follows only when non-null.
        jceOutputStream.write(this.emTypeId, 0);
        if (null != this.mapStruct) {
            jceOutputStream.write(this.mapStruct, 1);
        }
    }

    // Sample value that tells the decoder the map's key and value types.
    static {
        (RifContentItem.cache_mapStruct = new HashMap<Integer, byte[]>()).put(0, new byte[] { 0 });
    }

    public RifContentItem(final int emTypeId, final Map<Integer, byte[]> mapStruct) {
        this.emTypeId = emTypeId;
        this.mapStruct = mapStruct;
    }
}
