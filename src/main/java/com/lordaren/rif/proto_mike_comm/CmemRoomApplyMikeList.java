/*
 * Wraps one string-keyed map of ApplyMikeList values as a JCE struct under tag 0. writeTo omits
 * the tag when the map is null, and readFrom reads it back as optional. Each value is encoded
 * through ApplyMikeList's own methods, which in turn encode their ApplyMikeIndex entries.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRoomApplyMikeList extends JceStruct {

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final Map<String, ApplyMikeList> mapApplyMikeList = this.mapApplyMikeList;
        if (mapApplyMikeList != null) {
            jceOutputStream.write(mapApplyMikeList, 0);
        }
    }

    static {
        // The empty-string key mapped to a default ApplyMikeList tells the reader to decode the
        // values of tag 0 as that struct type.
        CmemRoomApplyMikeList.cache_mapApplyMikeList = new HashMap<String, ApplyMikeList>();
        CmemRoomApplyMikeList.cache_mapApplyMikeList.put("", new ApplyMikeList());
    }
    
    public static Map<String, ApplyMikeList> cache_mapApplyMikeList;
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        // The returned map is cast without a check; its element types come from the static
        // prototype.
        this.mapApplyMikeList = (Map<String, ApplyMikeList>)inputStream.read(CmemRoomApplyMikeList.cache_mapApplyMikeList, 0, false);
    }
    
    public CmemRoomApplyMikeList(final Map<String, ApplyMikeList> mapApplyMikeList) {
        this.mapApplyMikeList = null;
        this.mapApplyMikeList = mapApplyMikeList;
    }
    /**
     * A default instance has a null map and so writes nothing at all.
     */
    public CmemRoomApplyMikeList() {this.mapApplyMikeList = null;}
    public Map<String, ApplyMikeList> mapApplyMikeList;
}
