/*
 * Holds one content entry: a feed type number plus a map from integer keys to raw byte arrays. It
 * converts to and from JceStruct's tagged binary form, with tag 0 for iFeedTypeId and tag 1 for
 * mapStruct. readFrom and writeTo must keep these tags in step.
 */
package com.lordaren.rif.proto_unified_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedRoomContentItem extends JceStruct {
    /**
     * Shared by every instance, this map is never filled from input; readFrom passes it only as a
     * template of the map's key and value types.
     */
    public static Map<Integer, byte[]> cache_mapStruct;
    public int iFeedTypeId;
    public Map<Integer, byte[]> mapStruct;

    static {
        cache_mapStruct = new HashMap();
        // The one sample entry is what carries the Integer key type and byte[] value type; an
        // empty template map would hold no entry to take them from.
        cache_mapStruct.put(0, new byte[]{0});
    }

    public UnifiedRoomContentItem() {
        this.iFeedTypeId = 0;
        this.mapStruct = null;
    }

    public UnifiedRoomContentItem(int iFeedTypeId, Map<Integer, byte[]> mapStruct) {
        this.iFeedTypeId = 0;
        this.mapStruct = null;
        this.iFeedTypeId = iFeedTypeId;
        this.mapStruct = mapStruct;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iFeedTypeId = jceInputStream.read(this.iFeedTypeId, 0, false);
        this.mapStruct = (Map) jceInputStream.read(cache_mapStruct, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iFeedTypeId, 0);
        Map<Integer, byte[]> mapStruct = this.mapStruct;
        // A null map is left out entirely, so tag 1 does not appear in that output.
        if (mapStruct != null) {
            jceOutputStream.write(mapStruct, 1);
        }
    }
}
