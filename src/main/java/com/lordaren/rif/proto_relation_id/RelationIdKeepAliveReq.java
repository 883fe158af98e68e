/*
 * Keep-alive request naming a platform, a relation id and the room and show it is tied to, encoded
 * as JCE tags 0 to 3 with the numbers first and the strings after. Unlike the allocation request,
 * tag 1 here is the relation id and the room id moves to tag 2, so the two layouts are not
 * interchangeable.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationIdKeepAliveReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;
    public long lRelationId;
    public String strRoomId;
    public String strShowId;

    public RelationIdKeepAliveReq() {
        this.emPlatformId = 0;
        this.lRelationId = 0L;
        this.strRoomId = "";
        this.strShowId = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
        this.lRelationId = jceInputStream.readLong(this.lRelationId, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
        jceOutputStream.writeLong(this.lRelationId, 1);
        // A null string drops its tag rather than writing an empty value; the constructor with
        // arguments can set such nulls, while the no-arg one cannot.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 3);
        }
    }

    public RelationIdKeepAliveReq(int emPlatformId, long lRelationId, String strRoomId, String strShowId) {
        this.emPlatformId = emPlatformId;
        this.lRelationId = lRelationId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }
}
