/*
 * Response mapping long keys to RoomItem entries under JCE tag 0, emitted only when the map is
 * non-null. readFrom decodes it against the static sample map.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetLiveInfoRsp extends JceStruct {
    public static Map<Long, RoomItem> cache_mapLiveInfo = new HashMap<>();
    public Map<Long, RoomItem> mapLiveInfo;

    public BatchGetLiveInfoRsp() {
        this.mapLiveInfo = null;
    }

    static {
        // The single entry, key 0 with a default RoomItem, only tells readFrom the key and value
        // types, and all instances share it.
        cache_mapLiveInfo.put(Long.valueOf(0), new RoomItem());
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.mapLiveInfo = (Map) jceInputStream.read(cache_mapLiveInfo, 0, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            if (this.mapLiveInfo != null) {
                jceOutputStream.write(this.mapLiveInfo, 0);
            }
        }

        public BatchGetLiveInfoRsp(Map<Long, RoomItem> mapLiveInfo) {
            this.mapLiveInfo = mapLiveInfo;
        }

}
