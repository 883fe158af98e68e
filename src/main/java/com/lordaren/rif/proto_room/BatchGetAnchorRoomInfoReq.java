/*
 * Request holding an int platform id (tag 0, always written) and a list of long user ids (tag 1,
 * written only when non-null). The list is decoded against the static sample list, whose single
 * Long 0 fixes the element type.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorRoomInfoReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<Long> cache_vctUids = new ArrayList<>();
    public int emPlatformId;
    public ArrayList<Long> vctUids = null;

    static {
        cache_vctUids.add(Long.valueOf(0));
    }

    /**
     * vctUids keeps its null initializer, so a request built this way encodes only tag 0.
     */
    public BatchGetAnchorRoomInfoReq() {
        emPlatformId = 0;
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            emPlatformId = jceInputStream.read(emPlatformId, 0, false);
            vctUids = (ArrayList) jceInputStream.read(cache_vctUids, 1, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            jceOutputStream.write(emPlatformId, 0);
            if (vctUids != null) {
                jceOutputStream.write(vctUids, 1);
            }
        }

        public BatchGetAnchorRoomInfoReq(int emPlatformId, ArrayList<Long> vctUids) {
            this.emPlatformId = emPlatformId;
            this.vctUids = vctUids;
        }

}
