/*
 * Describes one relation to cancel, from one user id to another with a relation type, and
 * serializes it with tags 0 to 2. CancelRelationReq keeps a default instance of this class in a
 * static list and passes that list when it reads its items.
 */
package valtaria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CancelRelationItem extends JceStruct {
    public static int cache_emRelationType;
    private static final long serialVersionUID = 0;
    public int emRelationType;
    public long uFromUid;
    public long uToUid;

    public CancelRelationItem() {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.emRelationType = 0;
    }

    public CancelRelationItem(long uFromUid) {
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.uFromUid = uFromUid;
    }

    public CancelRelationItem(long uFromUid, long uToUid) {
        this.emRelationType = 0;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public CancelRelationItem(long uFromUid, long uToUid, int emRelationType) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its fallback, so a missing optional tag
        // keeps the value the constructor set.
        this.uFromUid = jceInputStream.read(this.uFromUid, 0, false);
        this.uToUid = jceInputStream.read(this.uToUid, 1, false);
        this.emRelationType = jceInputStream.read(this.emRelationType, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so no null check is needed and each write call is made
        // unconditionally.
        jceOutputStream.write(this.uFromUid, 0);
        jceOutputStream.write(this.uToUid, 1);
        jceOutputStream.write(this.emRelationType, 2);
    }
}
