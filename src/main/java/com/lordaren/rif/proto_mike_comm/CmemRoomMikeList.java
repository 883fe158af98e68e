/*
 * Wraps one string-keyed map of MikeList values as a JCE struct under tag 0. writeTo omits the tag
 * when the map is null, and readFrom reads it back as optional against a static one-entry
 * prototype map.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRoomMikeList extends JceStruct {

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final Map<String, MikeList> mapGroupMikeList = this.mapGroupMikeList;
        if (mapGroupMikeList != null) {
            jceOutputStream.write(mapGroupMikeList, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The result is cast from the stream's read of the static prototype, whose single entry
        // fixes the key and value types.
        this.mapGroupMikeList = (Map<String, MikeList>)inputStream.read(CmemRoomMikeList.cache_mapGroupMikeList, 0, false);
    }

    public CmemRoomMikeList(final Map<String, MikeList> mapGroupMikeList) {
        this.mapGroupMikeList = null;
        this.mapGroupMikeList = mapGroupMikeList;
    }
    static {
        // Building the prototype calls MikeList's no-arg constructor once, when this class is
        // first initialized.
        CmemRoomMikeList.cache_mapGroupMikeList = new HashMap<String, MikeList>();
        CmemRoomMikeList.cache_mapGroupMikeList.put("", new MikeList());
    }
    
    public static Map<String, MikeList> cache_mapGroupMikeList;

    /**
     * With a null map, writeTo emits nothing, so the encoded struct is empty.
     */
    public CmemRoomMikeList() { this.mapGroupMikeList = null; }

    public Map<String, MikeList> mapGroupMikeList;
}
