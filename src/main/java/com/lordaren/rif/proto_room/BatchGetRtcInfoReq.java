/*
 * Carries a batch of room ID strings with a platform number and a user number as JCE tags 0, 1 and
 * 2. writeTo and readFrom use the same tags, and they must stay matched for a value to round-trip.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRtcInfoReq extends JceStruct {
    public static int cache_emPlatformId;

    public static ArrayList<String> cache_vctRoomIds;

    public int emPlatformId;

    public ArrayList<String> vctRoomIds;

    public long lUid;

    static {
        // Seeds the shared template list with one empty string, so the reader has a sample element
        // of the right type when it decodes tag 1.
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vctRoomIds = arrayList;
        arrayList.add("");
    }

    public BatchGetRtcInfoReq() {
        this.emPlatformId = 0;
        this.vctRoomIds = null;
        this.lUid = 0L;
    }

    public BatchGetRtcInfoReq(int emPlatformId, ArrayList<String> vctRoomIds, long lUid) {
        this.emPlatformId = emPlatformId;
        this.vctRoomIds = vctRoomIds;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.vctRoomIds = (ArrayList) jceInputStream.read(cache_vctRoomIds, 1, false);
        this.lUid = jceInputStream.read(this.lUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        ArrayList<String> vctRoomIds = this.vctRoomIds;
        // A null list is left out, so tag 1 is absent from the output; the read is not required,
        // so decoding still goes on to tag 2.
        if (vctRoomIds != null) {
            jceOutputStream.write(vctRoomIds, 1);
        }
        jceOutputStream.write(this.lUid, 2);
    }
}
