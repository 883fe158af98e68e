/*
 * Request struct pairing a platform id (tag 0) with a user id (tag 1), read and written through
 * JCE streams with matching tags so a round trip restores both.
 */
package com.lordaren.rif.proto_rif_anchor_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckAnchorRightReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public long lUid = 0;

    public CheckAnchorRightReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback, so a missing optional tag
        // keeps it, for example 0 on a fresh instance.
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
        this.lUid = jceInputStream.readLong(this.lUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
        jceOutputStream.writeLong(this.lUid, 1);
    }

    public CheckAnchorRightReq(int emPlatformId, long lUid) {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
    }
}
