/*
 * A JCE message holding two user ids, two integer relation codes and an app id string, encoded and
 * decoded by tag number. readFrom fills the fields from tags 0 to 4 in order, and writeTo emits
 * the same tags in the same order, so both methods and the peer's schema must agree on every
 * tag-to-type pairing. The constructors form a telescoping set: each takes a leading run of fields
 * in tag order and sets the rest to zero or the empty string.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelationItemDetailReq extends JceStruct {
    public static int cache_emRelationDirection;
    public static int cache_emRelationType;
    private static final long serialVersionUID = 0L;
    public long uFromUid;
    public long uToUid;
    public int emRelationType;
    public int emRelationDirection;
    @Nullable
    public String strAppId;

    public GetRelationItemDetailReq() {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.strAppId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the field's current value as the fallback, with required set to
        // false. If the tag is absent, the value the constructor set is kept, for example 0 on a
        // default-constructed instance.
        this.uFromUid = jceInputStream.readLong(this.uFromUid, 0, false);
        this.uToUid = jceInputStream.readLong(this.uToUid, 1, false);
        this.emRelationType = jceInputStream.readInt(this.emRelationType, 2, false);
        this.emRelationDirection = jceInputStream.readInt(this.emRelationDirection, 3, false);
        this.strAppId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uFromUid, 0);
        jceOutputStream.writeLong(this.uToUid, 1);
        jceOutputStream.writeInt(this.emRelationType, 2);
        jceOutputStream.writeInt(this.emRelationDirection, 3);
        // The app id is copied to a local before the null check, and the write is skipped when it
        // is null. A null app id therefore produces no tag 4 at all, rather than an empty string.
        String strAppId = this.strAppId;
        if (strAppId != null) {
            jceOutputStream.writeString(strAppId, 4);
        }

    }

    public GetRelationItemDetailReq(long uFromUid) {
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.strAppId = "";
        this.uFromUid = uFromUid;
    }

    public GetRelationItemDetailReq(long uFromUid, long uToUid) {
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public GetRelationItemDetailReq(long uFromUid, long uToUid, int emRelationType) {
        this.emRelationDirection = 0;
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
    }

    public GetRelationItemDetailReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection) {
        this.strAppId = "";
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
    }

    public GetRelationItemDetailReq(long uFromUid, long uToUid, int emRelationType, int emRelationDirection, String strAppId) {
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
        this.strAppId = strAppId;
    }
}
