/*
 * Sends an integer platform id at tag 0 and a long uUid at tag 1. Both are primitives, so writeTo
 * emits both tags every time, and readFrom passes the current values as fallbacks.
 */
package com.lordaren.rif.proto_props_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsPanelReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public long uUid = 0L;

    public PropsPanelReq() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.emPlatformId = in.read(this.emPlatformId, 0, false);
        this.uUid = in.read(this.uUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.emPlatformId, 0);
        out.write(this.uUid, 1);
    }

    public PropsPanelReq(int emPlatformId, long uUid) {
        this.emPlatformId = emPlatformId;
        this.uUid = uUid;
    }
}
