/*
 * Query reply wrapping one allocation record as a nested struct at JCE tag 0; the field is null by
 * default, and in that case writeTo emits nothing.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationIdQueryRsp extends JceStruct {
    public static CmemRelationAllocInfo cache_stInfo = new CmemRelationAllocInfo();
    public CmemRelationAllocInfo stInfo;

    public RelationIdQueryRsp() {
        this.stInfo = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        CmemRelationAllocInfo stInfo = this.stInfo;
        if (stInfo != null) {
            jceOutputStream.writeStruct(stInfo, 0);
        }
    }

    public RelationIdQueryRsp(CmemRelationAllocInfo stInfo) {
        this.stInfo = stInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The static cache_stInfo instance is handed to readStruct as the prototype for the nested
        // type, and a missing tag is allowed.
        this.stInfo = (CmemRelationAllocInfo) jceInputStream.readStruct(cache_stInfo, 0, false);
    }
}
