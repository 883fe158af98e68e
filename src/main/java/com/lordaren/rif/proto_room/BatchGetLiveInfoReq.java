/*
 * Request holding an int platform id (tag 0, always written) and a list of long anchor ids (tag 1,
 * written only when non-null). readFrom decodes the list against the static sample list, whose one
 * Long 0 fixes the element type.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetLiveInfoReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<Long> cache_vctAnchorIds = new ArrayList<>();
    public int emPlatformId;
    public ArrayList<Long> vctAnchorIds = null;

    static {
        cache_vctAnchorIds.add(Long.valueOf(0));
    }

    /**
     * vctAnchorIds stays at its null initializer, so this form of the request encodes only tag 0
     * until a list is assigned.
     */
    public BatchGetLiveInfoReq() {
        emPlatformId = 0;
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            emPlatformId = jceInputStream.read(emPlatformId, 0, false);
            vctAnchorIds = (ArrayList) jceInputStream.read(cache_vctAnchorIds, 1, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            jceOutputStream.write(emPlatformId, 0);
            if (vctAnchorIds != null) {
                jceOutputStream.write(vctAnchorIds, 1);
            }
        }

        public BatchGetLiveInfoReq(int emPlatformId, ArrayList<Long> vctAnchorIds) {
            this.emPlatformId = emPlatformId;
            this.vctAnchorIds = vctAnchorIds;
        }

}
