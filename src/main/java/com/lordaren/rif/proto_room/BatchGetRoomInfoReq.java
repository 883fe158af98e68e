/*
 * Request holding an int platform id (tag 0, always written) and a list of room-id strings (tag 1,
 * written only when non-null). readFrom decodes the list against the static sample list.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRoomInfoReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<String> cache_vctRoomIds;
    public int emPlatformId;
    public ArrayList<String> vctRoomIds = null;

    static {
        // The sample list is built in the static block rather than at declaration, and it holds
        // one string only to fix the element type for tag 1.
        cache_vctRoomIds = new ArrayList<>();
        cache_vctRoomIds.add("");
    }

    /**
     * The list is left null, so this request writes just tag 0.
     */
    public BatchGetRoomInfoReq() {
        emPlatformId = 0;
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            emPlatformId = jceInputStream.read(emPlatformId, 0, false);
            vctRoomIds = (ArrayList) jceInputStream.read(cache_vctRoomIds, 1, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            jceOutputStream.write(emPlatformId, 0);
            if (vctRoomIds != null) {
                jceOutputStream.write(vctRoomIds, 1);
            }
        }

        public BatchGetRoomInfoReq(int emPlatformId, ArrayList<String> vctRoomIds) {
            this.emPlatformId = emPlatformId;
            this.vctRoomIds = vctRoomIds;
        }

}
