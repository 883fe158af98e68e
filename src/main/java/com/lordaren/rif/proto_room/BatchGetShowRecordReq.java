/*
 * Encodes a platform number as JCE tag 0 and a list of user numbers as optional tag 1, and reads
 * them back in the same order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetShowRecordReq extends JceStruct {
    public static int cache_emPlatformId;

    public static ArrayList<Long> cache_vctUids;

    public int emPlatformId;

    public ArrayList<Long> vctUids;

    static {
        // One sample 0L element gives the reader the element type when it decodes tag 1.
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUids = arrayList;
        arrayList.add(0L);
    }

    public BatchGetShowRecordReq() {
        this.emPlatformId = 0;
        this.vctUids = null;
    }

    public BatchGetShowRecordReq(int emPlatformId, ArrayList<Long> vctUids) {
        this.emPlatformId = emPlatformId;
        this.vctUids = vctUids;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.vctUids = (ArrayList) jceInputStream.read(cache_vctUids, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        ArrayList<Long> vctUids = this.vctUids;
        // A null list writes nothing for tag 1; because the read passes false for the required
        // flag, a stream without it still decodes.
        if (vctUids != null) {
            jceOutputStream.write(vctUids, 1);
        }
    }
}
