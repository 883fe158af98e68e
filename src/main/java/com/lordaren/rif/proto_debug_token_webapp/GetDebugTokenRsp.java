/*
 * Reply pairing a long id under tag 0 with a token string under tag 1. writeTo always emits the id
 * but emits the token only when it is not null, and readFrom reads both back by the same tags.
 */
package com.lordaren.rif.proto_debug_token_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDebugTokenRsp extends JceStruct {
    public long lUid = 0;
    public String strToken = "";

    public GetDebugTokenRsp() {

    }

    public GetDebugTokenRsp(long lUid, String strToken) {
        this.lUid = lUid;
        this.strToken = strToken;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.readLong(this.lUid, 0, false);
        this.strToken = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUid, 0);
        String str = this.strToken;
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
    }
}
