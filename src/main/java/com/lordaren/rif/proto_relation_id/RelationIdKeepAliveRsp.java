/*
 * Keep-alive reply carrying one long, lUpdateTs, as JCE tag 0; writeTo always emits it, and
 * readFrom passes the current value as the fallback, so a default instance reading a stream
 * without the tag stays at zero.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationIdKeepAliveRsp extends JceStruct {
    public long lUpdateTs;

    public RelationIdKeepAliveRsp() {
        this.lUpdateTs = 0L;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUpdateTs = jceInputStream.readLong(this.lUpdateTs, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lUpdateTs, 0);
    }

    public RelationIdKeepAliveRsp(long lUpdateTs) {
        this.lUpdateTs = lUpdateTs;
    }
}
