/*
 * Request body that carries a platform id, room id, user id and show id, encoded as JCE tags 0 to
 * 3 by writeTo and decoded by readFrom in the same tag order.
 */
package com.lordaren.rif.proto_relation_id;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllocRelationIdReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;
    public long lUid;
    public String strRoomId;
    public String strShowId;

    /**
     * Both strings start empty rather than null, so a freshly built request writes every tag,
     * including 1 and 3.
     */
    public AllocRelationIdReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.lUid = 0L;
        this.strShowId = "";
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is optional on the wire; for the numeric reads the current field value is
        // passed in as the fallback when the tag is absent.
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.lUid = jceInputStream.readLong(this.lUid, 2, false);
        this.strShowId = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 1);
        }
        jceOutputStream.writeLong(this.lUid, 2);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 3);
        }
    }

    public AllocRelationIdReq(int emPlatformId, String strRoomId, long lUid, String strShowId) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.lUid = lUid;
        this.strShowId = strShowId;
    }
}
