/*
 * Batch request for the masks of several users: a platform int at JCE tag 0 and a list of long
 * user ids at tag 1, left out when the list is null.
 */
package com.lordaren.rif.proto_rif_anchor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorMaskReq extends JceStruct {
    public static int cache_emPlatformId = 0;
    public static ArrayList<Long> cache_lUids;
    public int emPlatformId;
    public ArrayList<Long> lUids;

    static {
        ArrayList<Long> uidList = new ArrayList<>();
        cache_lUids = uidList;
        uidList.add(0L);
    }

    /**
     * The user list defaults to null, so a default request carries tag 0 only.
     */
    public BatchGetAnchorMaskReq() {
        this.emPlatformId = 0;
        this.lUids = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
        this.lUids = (ArrayList) jceInputStream.readObject(cache_lUids, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
        ArrayList<Long> lUids = this.lUids;
        if (lUids != null) {
            jceOutputStream.writeList(lUids, 1);
        }
    }

    public BatchGetAnchorMaskReq(int emPlatformId, ArrayList<Long> lUids) {
        this.emPlatformId = emPlatformId;
        this.lUids = lUids;
    }
}
