/*
 * Carries a verification check request and converts it to and from tagged JCE binary form.
 * readFrom and writeTo bind each field to the same tag, from verifyLevel at 0 through userType at
 * 4, so changing a tag on one side breaks reading on the other.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VerifySumUpCheckReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iAppid;
    public int iNeedAudit;

    @Nullable
    public String uid;

    public int userType;
    public int verifyLevel;

    /**
     * Unlike the other fields, verifyLevel starts at 4 rather than 0.
     */
    public VerifySumUpCheckReq() {
        this.verifyLevel = 4;
        this.iNeedAudit = 0;
        this.iAppid = 0;
        this.uid = "";
        this.userType = 0;
    }

    /**
     * Constructor parameters follow tag order, not the order the fields are declared in; fields
     * not passed stay at 0 or the empty string.
     */
    public VerifySumUpCheckReq(int verifyLevel) {
        this.iNeedAudit = 0;
        this.iAppid = 0;
        this.uid = "";
        this.userType = 0;
        this.verifyLevel = verifyLevel;
    }

    public VerifySumUpCheckReq(int verifyLevel, int iNeedAudit) {
        this.iAppid = 0;
        this.uid = "";
        this.userType = 0;
        this.verifyLevel = verifyLevel;
        this.iNeedAudit = iNeedAudit;
    }

    public VerifySumUpCheckReq(int verifyLevel, int iNeedAudit, int iAppid) {
        this.uid = "";
        this.userType = 0;
        this.verifyLevel = verifyLevel;
        this.iNeedAudit = iNeedAudit;
        this.iAppid = iAppid;
    }

    public VerifySumUpCheckReq(int verifyLevel, int iNeedAudit, int iAppid, String uid) {
        this.userType = 0;
        this.verifyLevel = verifyLevel;
        this.iNeedAudit = iNeedAudit;
        this.iAppid = iAppid;
        this.uid = uid;
    }

    public VerifySumUpCheckReq(int verifyLevel, int iNeedAudit, int iAppid, String uid, int userType) {
        this.verifyLevel = verifyLevel;
        this.iNeedAudit = iNeedAudit;
        this.iAppid = iAppid;
        this.uid = uid;
        this.userType = userType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes the field's current value as the default for an absent tag, so a
        // stream lacking tag 0 leaves verifyLevel at, for example, 4.
        this.verifyLevel = jceInputStream.read(this.verifyLevel, 0, false);
        this.iNeedAudit = jceInputStream.read(this.iNeedAudit, 1, false);
        this.iAppid = jceInputStream.read(this.iAppid, 2, false);
        // readString gets no fallback, so uid takes whatever the stream yields for tag 3.
        this.uid = jceInputStream.readString(3, false);
        this.userType = jceInputStream.read(this.userType, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.verifyLevel, 0);
        jceOutputStream.write(this.iNeedAudit, 1);
        jceOutputStream.write(this.iAppid, 2);
        // A null uid leaves tag 3 out entirely instead of writing an empty string.
        if (this.uid != null) {
            jceOutputStream.write(this.uid, 3);
        }
        jceOutputStream.write(this.userType, 4);
    }
}
