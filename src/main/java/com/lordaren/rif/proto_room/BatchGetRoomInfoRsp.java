/*
 * Response mapping string keys to CmemRoomInfo entries as one JCE map under tag 0. writeTo emits
 * the map only when it is non-null, and readFrom decodes against the static sample map.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRoomInfoRsp extends JceStruct {
    public static Map<String, CmemRoomInfo> cache_mapRoomInfo = new HashMap<>();
    public Map<String, CmemRoomInfo> mapRoomInfo;

    public BatchGetRoomInfoRsp() {
        this.mapRoomInfo = null;
    }

    static {
        // The single sample entry, shared by all instances, only fixes String keys and
        // CmemRoomInfo values for readFrom.
        cache_mapRoomInfo.put("", new CmemRoomInfo());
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

        public BatchGetRoomInfoRsp(Map<String, CmemRoomInfo> mapRoomInfo) {
            this.mapRoomInfo = mapRoomInfo;
        }

}
