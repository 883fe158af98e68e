/*
 * Response mapping long keys to CmemRoomInfo entries, held as one JCE map under tag 0. writeTo
 * emits the map only when non-null, so a null map leaves the tag absent.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorRoomInfoRsp extends JceStruct {
    public static Map<Long, CmemRoomInfo> cache_mapRoomInfo = new HashMap<>();
    public Map<Long, CmemRoomInfo> mapRoomInfo;

    public BatchGetAnchorRoomInfoRsp() {
        this.mapRoomInfo = null;
    }

    static {
        // Key 0 with a default CmemRoomInfo is a type sample for readFrom, shared by every
        // instance.
        cache_mapRoomInfo.put(Long.valueOf(0), new CmemRoomInfo());
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.mapRoomInfo = (Map) jceInputStream.read(cache_mapRoomInfo, 0, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            if (this.mapRoomInfo != null) {
                jceOutputStream.write(this.mapRoomInfo, 0);
            }
        }

        public BatchGetAnchorRoomInfoRsp(Map<Long, CmemRoomInfo> mapRoomInfo) {
            this.mapRoomInfo = mapRoomInfo;
        }

}
