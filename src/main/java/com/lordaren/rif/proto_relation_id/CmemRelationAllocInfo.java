/*
 * Record of one relation id allocation: the user, room and show it belongs to, the id itself and
 * two timestamps, mapped onto JCE tags 0 to 5. It is also nested whole inside the query reply's
 * struct field, so that message depends on this tag layout.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRelationAllocInfo extends JceStruct {
    public long lAllocTs;
    public long lLastUpdateTs;
    public long lRelationId;
    public long lUid;
    public String strRoomId;
    public String strShowId;

    /**
     * Both strings start empty rather than null, so a default instance writes all six tags.
     */
    public CmemRelationAllocInfo() {
        this.lUid = 0L;
        this.strRoomId = "";
        this.lRelationId = 0L;
        this.lAllocTs = 0L;
        this.lLastUpdateTs = 0L;
        this.strShowId = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.readLong(this.lUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.lRelationId = jceInputStream.readLong(this.lRelationId, 2, false);
        this.lAllocTs = jceInputStream.readLong(this.lAllocTs, 3, false);
        this.lLastUpdateTs = jceInputStream.readLong(this.lLastUpdateTs, 4, false);
        this.strShowId = jceInputStream.readString(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The longs are always written; a null string is skipped, which leaves tag 1 or 5 out of
        // the output, and readFrom accepts that because it reads every tag as optional.
        jceOutputStream.writeLong(this.lUid, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 1);
        }
        jceOutputStream.writeLong(this.lRelationId, 2);
        jceOutputStream.writeLong(this.lAllocTs, 3);
        jceOutputStream.writeLong(this.lLastUpdateTs, 4);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 5);
        }
    }

    public CmemRelationAllocInfo(long lUid, String strRoomId, long lRelationId, long lAllocTs, long lLastUpdateTs, String strShowId) {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.lRelationId = lRelationId;
        this.lAllocTs = lAllocTs;
        this.lLastUpdateTs = lLastUpdateTs;
        this.strShowId = strShowId;
    }
}
