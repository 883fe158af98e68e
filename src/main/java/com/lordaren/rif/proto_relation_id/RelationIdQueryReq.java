/*
 * Query request about one relation id on a given platform, written as an int at JCE tag 0 and a
 * long at tag 1.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationIdQueryReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;
    public long lRelationId;

    public RelationIdQueryReq() {
        this.emPlatformId = 0;
        this.lRelationId = 0L;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional when decoding; the current field value is passed as the fallback,
        // which is zero for a freshly constructed request.
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
        this.lRelationId = jceInputStream.readLong(this.lRelationId, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
        jceOutputStream.writeLong(this.lRelationId, 1);
    }

    public RelationIdQueryReq(int emPlatformId, long lRelationId) {
        this.emPlatformId = emPlatformId;
        this.lRelationId = lRelationId;
    }
}
