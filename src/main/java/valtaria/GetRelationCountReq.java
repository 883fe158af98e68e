/*
 * Asks for a relation count for one user id, filtered by relation type, flag and direction, under
 * an app id. The five fields map to tags 0 to 4 in both readFrom and writeTo. The constructors
 * take the fields in that same order, and each shorter form leaves the remaining fields at 0 or
 * the empty string.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelationCountReq extends JceStruct {
    public static int cache_emDirection;
    public static int cache_emRelationFlag;
    public static int cache_emRelationType;
    private static final long serialVersionUID = 0;
    public int emDirection;
    public int emRelationFlag;
    public int emRelationType;

    @Nullable
    public String strAppId;
    public long uFromUid;

    /**
     * This is the all-default request: uid 0, every filter 0 and an empty app id, which is written
     * as an empty string at tag 4 rather than omitted.
     */
    public GetRelationCountReq() {
        this.uFromUid = 0L;
        this.emRelationType = 0;
        this.emRelationFlag = 0;
        this.emDirection = 0;
        this.strAppId = "";
    }

    public GetRelationCountReq(long uFromUid) {
        this.emRelationType = 0;
        this.emRelationFlag = 0;
        this.emDirection = 0;
        this.strAppId = "";
        this.uFromUid = uFromUid;
    }

    public GetRelationCountReq(long uFromUid, int emRelationType) {
        this.emRelationFlag = 0;
        this.emDirection = 0;
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.emRelationType = emRelationType;
    }

    public GetRelationCountReq(long uFromUid, int emRelationType, int emRelationFlag) {
        this.emDirection = 0;
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.emRelationType = emRelationType;
        this.emRelationFlag = emRelationFlag;
    }

    /**
     * For example, new GetRelationCountReq(42L, 1, 2, 3) yields uFromUid 42, type 1, flag 2,
     * direction 3 and an empty strAppId.
     */
    public GetRelationCountReq(long uFromUid, int emRelationType, int emRelationFlag, int emDirection) {
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.emRelationType = emRelationType;
        this.emRelationFlag = emRelationFlag;
        this.emDirection = emDirection;
    }

    public GetRelationCountReq(long uFromUid, int emRelationType, int emRelationFlag, int emDirection, String strAppId) {
        this.uFromUid = uFromUid;
        this.emRelationType = emRelationType;
        this.emRelationFlag = emRelationFlag;
        this.emDirection = emDirection;
        this.strAppId = strAppId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads fall back to the current field values, so any filter tag missing from the
        // stream keeps what the constructor set.
        this.uFromUid = jceInputStream.read(this.uFromUid, 0, false);
        this.emRelationType = jceInputStream.read(this.emRelationType, 1, false);
        this.emRelationFlag = jceInputStream.read(this.emRelationFlag, 2, false);
        this.emDirection = jceInputStream.read(this.emDirection, 3, false);
        this.strAppId = jceInputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uFromUid, 0);
        jceOutputStream.write(this.emRelationType, 1);
        jceOutputStream.write(this.emRelationFlag, 2);
        jceOutputStream.write(this.emDirection, 3);
        // Only strAppId can be null; when it is, tag 4 is omitted, while tags 0 to 3 are always
        // written.
        if (this.strAppId != null) {
            jceOutputStream.write(this.strAppId, 4);
        }
    }
}
