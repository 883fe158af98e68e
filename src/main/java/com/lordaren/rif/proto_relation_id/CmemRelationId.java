/*
 * Pairs a relation id with a user id as two longs under JCE tags 0 and 1; both are always written,
 * and on reading either may be absent, in which case its current value is passed as the fallback.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRelationId extends JceStruct {
    public long lRelationId;
    public long lUid;

    public CmemRelationId() {
        this.lRelationId = 0L;
        this.lUid = 0L;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lRelationId = jceInputStream.readLong(this.lRelationId, 0, false);
        this.lUid = jceInputStream.readLong(this.lUid, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lRelationId, 0);
        jceOutputStream.writeLong(this.lUid, 1);
    }

    public CmemRelationId(long lRelationId, long lUid) {
        this.lRelationId = lRelationId;
        this.lUid = lUid;
    }
}
