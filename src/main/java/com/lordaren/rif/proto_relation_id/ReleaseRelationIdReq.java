/*
 * Release request naming the platform, the relation id and its room, encoded as JCE tags 0, 1 and
 * 2 and decoded with every tag optional.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReleaseRelationIdReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;
    public long lRelationId;
    public String strRoomId;

    /**
     * The room starts as an empty string, so by default all three tags are written.
     */
    public ReleaseRelationIdReq() {
        this.emPlatformId = 0;
        this.lRelationId = 0L;
        this.strRoomId = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
        this.lRelationId = jceInputStream.readLong(this.lRelationId, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
        jceOutputStream.writeLong(this.lRelationId, 1);
        // Only the room string can be left off the wire, when it is null; the int and the long are
        // written unconditionally.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 2);
        }
    }

    public ReleaseRelationIdReq(int emPlatformId, long lRelationId, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.lRelationId = lRelationId;
        this.strRoomId = strRoomId;
    }
}
