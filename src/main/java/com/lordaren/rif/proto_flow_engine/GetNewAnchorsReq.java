/*
 * Request holding only a user id, a long that is always written under tag 0; if the tag is missing
 * on read, the current value is kept.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetNewAnchorsReq extends JceStruct {
    public long uid = 0;

    public GetNewAnchorsReq() {
    }

    public GetNewAnchorsReq(long uid) {
        this.uid = uid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
