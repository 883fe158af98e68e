/*
 * Encodes a platform number as JCE tag 0 and a list of user numbers as optional tag 1. Its fields
 * match BatchGetShowRecordReq one for one.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchTransRoomIdReq extends JceStruct {
    public static int cache_emPlatformId;

    public static ArrayList<Long> cache_vctUids;

    public int emPlatformId;

    public ArrayList<Long> vctUids;

    static {
        // The 0L sample element lets the reader decode tag 1 as a list of Long.
        ArrayList<Long> arrayList = new ArrayList<>();
        cache_vctUids = arrayList;
        arrayList.add(0L);
    }

    public BatchTransRoomIdReq() {
        this.emPlatformId = 0;
        this.vctUids = null;
    }

    public BatchTransRoomIdReq(int emPlatformId, ArrayList<Long> vctUids) {
        this.emPlatformId = emPlatformId;
        this.vctUids = vctUids;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current emPlatformId is passed as the fallback, so a stream without tag 0 keeps the
        // value already in the object.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.vctUids = (ArrayList) jceInputStream.read(cache_vctUids, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        ArrayList<Long> vctUids = this.vctUids;
        if (vctUids != null) {
            jceOutputStream.write(vctUids, 1);
        }
    }
}
