/*
 * Request naming a uid at tag 0 with an optional reject reason at tag 1. The uid is read as
 * required and the reason is read with the required flag false.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RejectCancelReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long lUid;

    @Nullable
    public String strRejectReason;

    public RejectCancelReq() {
        this.lUid = 0L;
        this.strRejectReason = "";
    }

    public RejectCancelReq(long lUid) {
        this.strRejectReason = "";
        this.lUid = lUid;
    }

    public RejectCancelReq(long lUid, String strRejectReason) {
        this.lUid = lUid;
        this.strRejectReason = strRejectReason;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // A null reason is not written. The constructors that omit it set it to an empty string
        // instead.
        if (this.strRejectReason != null) {
            jceOutputStream.write(this.strRejectReason, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, true);
        this.strRejectReason = jceInputStream.readString(1, false);
    }
}
