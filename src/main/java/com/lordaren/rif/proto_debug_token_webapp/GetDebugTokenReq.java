/*
 * Request holding one long id, written and read under tag 0; a long is never null, so writeTo
 * always emits it.
 */
package com.lordaren.rif.proto_debug_token_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDebugTokenReq extends JceStruct {
    public long lUid = 0;

    public GetDebugTokenReq() {

    }

    public GetDebugTokenReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.readLong(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUid, 0);
    }
}
