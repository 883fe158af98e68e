/*
 * A JCE request naming one user id, three integer relation codes, a passback string, a page size
 * and an app id, tagged 0 through 6 in declaration order. readFrom and writeTo walk the tags in
 * the same ascending order, mixing numeric and string tags, so a new field needs a fresh tag
 * number agreed with the peer. Seven positional constructors each set a leading run of fields and
 * reset the rest to 0 or "".
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelationListReq extends JceStruct {
    public static int cache_emRelationDirection;
    public static int cache_emRelationFlag;
    public static int cache_emRelationType;
    private static final long serialVersionUID = 0L;
    public long uid;
    public int emRelationType;
    public int emRelationDirection;
    public int emRelationFlag;
    @Nullable
    public String strPassback;
    public int iPageSize;
    @Nullable
    public String strAppId;

    public GetRelationListReq() {
        this.uid = 0L;
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.emRelationFlag = 0;
        this.strPassback = "";
        this.iPageSize = 0;
        this.strAppId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads fall back to the value already in the field when their tag is missing,
        // because required is false. A default instance reading a stream that lacks tags 0 and 5
        // therefore keeps uid 0 and iPageSize 0.
        this.uid = jceInputStream.readLong(this.uid, 0, false);
        this.emRelationType = jceInputStream.readInt(this.emRelationType, 1, false);
        this.emRelationDirection = jceInputStream.readInt(this.emRelationDirection, 2, false);
        this.emRelationFlag = jceInputStream.readInt(this.emRelationFlag, 3, false);
        // String tags are read without a fallback argument, unlike the numeric ones, so the
        // constructor's "" is not passed to the decoder here.
        this.strPassback = jceInputStream.readString(4, false);
        this.iPageSize = jceInputStream.readInt(this.iPageSize, 5, false);
        this.strAppId = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uid, 0);
        jceOutputStream.writeInt(this.emRelationType, 1);
        jceOutputStream.writeInt(this.emRelationDirection, 2);
        jceOutputStream.writeInt(this.emRelationFlag, 3);
        // A null strPassback is skipped rather than written, so the encoded message has no tag 4
        // while tag 5 still follows. The peer sees the field as absent.
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.writeString(strPassback, 4);
        }

        // iPageSize is written unconditionally, so its default of 0 is sent as a real value
        // whenever a caller leaves it unset.
        jceOutputStream.writeInt(this.iPageSize, 5);
        String strAppId = this.strAppId;
        if (strAppId != null) {
            jceOutputStream.writeString(strAppId, 6);
        }

    }

    public GetRelationListReq(long uid) {
        this.emRelationType = 0;
        this.emRelationDirection = 0;
        this.emRelationFlag = 0;
        this.strPassback = "";
        this.iPageSize = 0;
        this.strAppId = "";
        this.uid = uid;
    }

    public GetRelationListReq(long uid, int emRelationType) {
        this.emRelationDirection = 0;
        this.emRelationFlag = 0;
        this.strPassback = "";
        this.iPageSize = 0;
        this.strAppId = "";
        this.uid = uid;
        this.emRelationType = emRelationType;
    }

    public GetRelationListReq(long uid, int emRelationType, int emRelationDirection) {
        this.emRelationFlag = 0;
        this.strPassback = "";
        this.iPageSize = 0;
        this.strAppId = "";
        this.uid = uid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
    }

    public GetRelationListReq(long uid, int emRelationType, int emRelationDirection, int emRelationFlag) {
        this.strPassback = "";
        this.iPageSize = 0;
        this.strAppId = "";
        this.uid = uid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
        this.emRelationFlag = emRelationFlag;
    }

    public GetRelationListReq(long uid, int emRelationType, int emRelationDirection, int emRelationFlag, String strPassback) {
        this.iPageSize = 0;
        this.strAppId = "";
        this.uid = uid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
        this.emRelationFlag = emRelationFlag;
        this.strPassback = strPassback;
    }

    /**
     * A null strPassback is accepted here and only affects writeTo, which then omits tag 4.
     */
    public GetRelationListReq(long uid, int emRelationType, int emRelationDirection, int emRelationFlag, String strPassback, int iPageSize) {
        this.strAppId = "";
        this.uid = uid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
        this.emRelationFlag = emRelationFlag;
        this.strPassback = strPassback;
        this.iPageSize = iPageSize;
    }

    /**
     * The full constructor stores its arguments as given, including null strings, with no checks.
     */
    public GetRelationListReq(long uid, int emRelationType, int emRelationDirection, int emRelationFlag, String strPassback, int iPageSize, String strAppId) {
        this.uid = uid;
        this.emRelationType = emRelationType;
        this.emRelationDirection = emRelationDirection;
        this.emRelationFlag = emRelationFlag;
        this.strPassback = strPassback;
        this.iPageSize = iPageSize;
        this.strAppId = strAppId;
    }
}
