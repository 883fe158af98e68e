/*
 * Reply holding one long relation id under JCE tag 0; writeTo always emits it, and readFrom
 * decodes it, passing the current value as the fallback for a missing tag.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllocRelationIdRsp extends JceStruct {
    public long lRelationId;

    public AllocRelationIdRsp() {
        this.lRelationId = 0L;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lRelationId = jceInputStream.readLong(this.lRelationId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lRelationId, 0);
    }

    public AllocRelationIdRsp(long lRelationId) {
        this.lRelationId = lRelationId;
    }
}
