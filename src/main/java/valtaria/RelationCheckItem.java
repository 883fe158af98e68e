/*
 * A JCE record describing one operation: a string operation id, a long time, two user ids, an
 * integer relation type and an integer event status, at tags 0 to 5. Its only string sits at tag
 * 0, so that string's null check comes first in writeTo, and every later tag is always written.
 * Six positional constructors each fill a leading run of fields in tag order.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationCheckItem extends JceStruct {
    public static int cache_emEventStatus;
    public static int cache_emRelationType;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strOpId;
    public long uOpTime;
    public long uFromUid;
    public long uToUid;
    public int emRelationType;
    public int emEventStatus;

    public RelationCheckItem() {
        this.strOpId = "";
        this.uOpTime = 0L;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emEventStatus = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow ascending tag order, matching writeTo. The string read has no fallback
        // argument, while the numeric reads reuse the current field values when their tags are
        // missing.
        this.strOpId = jceInputStream.readString(0, false);
        this.uOpTime = jceInputStream.readLong(this.uOpTime, 1, false);
        this.uFromUid = jceInputStream.readLong(this.uFromUid, 2, false);
        this.uToUid = jceInputStream.readLong(this.uToUid, 3, false);
        this.emRelationType = jceInputStream.readInt(this.emRelationType, 4, false);
        this.emEventStatus = jceInputStream.readInt(this.emEventStatus, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strOpId = this.strOpId;
        // A null strOpId is skipped, so the message starts at tag 1 and the peer treats the id as
        // absent.
        if (strOpId != null) {
            jceOutputStream.writeString(strOpId, 0);
        }

        // uOpTime through emEventStatus are written with no checks, so the zero values left by the
        // shorter constructors are sent as real values.
        jceOutputStream.writeLong(this.uOpTime, 1);
        jceOutputStream.writeLong(this.uFromUid, 2);
        jceOutputStream.writeLong(this.uToUid, 3);
        jceOutputStream.writeInt(this.emRelationType, 4);
        jceOutputStream.writeInt(this.emEventStatus, 5);
    }

    public RelationCheckItem(String strOpId) {
        this.uOpTime = 0L;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emEventStatus = 0;
        this.strOpId = strOpId;
    }

    public RelationCheckItem(String strOpId, long uOpTime) {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emEventStatus = 0;
        this.strOpId = strOpId;
        this.uOpTime = uOpTime;
    }

    public RelationCheckItem(String strOpId, long uOpTime, long uFromUid) {
        this.uToUid = 0L;
        this.emRelationType = 0;
        this.emEventStatus = 0;
        this.strOpId = strOpId;
        this.uOpTime = uOpTime;
        this.uFromUid = uFromUid;
    }

    public RelationCheckItem(String strOpId, long uOpTime, long uFromUid, long uToUid) {
        this.emRelationType = 0;
        this.emEventStatus = 0;
        this.strOpId = strOpId;
        this.uOpTime = uOpTime;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public RelationCheckItem(String strOpId, long uOpTime, long uFromUid, long uToUid, int emRelationType) {
        this.emEventStatus = 0;
        this.strOpId = strOpId;
        this.uOpTime = uOpTime;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
    }

    /**
     * Only this constructor sets emEventStatus; every shorter one fixes it at 0.
     */
    public RelationCheckItem(String strOpId, long uOpTime, long uFromUid, long uToUid, int emRelationType, int emEventStatus) {
        this.strOpId = strOpId;
        this.uOpTime = uOpTime;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.emRelationType = emRelationType;
        this.emEventStatus = emEventStatus;
    }
}
