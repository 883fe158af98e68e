/*
 * Release reply carrying a single long relation id at JCE tag 0, always written by writeTo and
 * read as optional by readFrom, which passes the current value as the fallback if the tag is
 * absent.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReleaseRelationIdRsp extends JceStruct {
    public long lRelationId;

    public ReleaseRelationIdRsp() {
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

    public ReleaseRelationIdRsp(long lRelationId) {
        this.lRelationId = lRelationId;
    }
}
