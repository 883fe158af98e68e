/*
 * Request naming a uid and an apply time, sent as lUid at tag 0 and uiApplyUnix at tag 1.
 * Constructors that leave out either value set it to 0.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PassCancelReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long lUid;
    public long uiApplyUnix;

    public PassCancelReq() {
        this.lUid = 0L;
        this.uiApplyUnix = 0L;
    }

    public PassCancelReq(long lUid) {
        this.uiApplyUnix = 0L;
        this.lUid = lUid;
    }

    public PassCancelReq(long lUid, long uiApplyUnix) {
        this.lUid = lUid;
        this.uiApplyUnix = uiApplyUnix;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.uiApplyUnix, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, true);
        // Only lUid is required on read. uiApplyUnix is read with the required flag false.
        this.uiApplyUnix = jceInputStream.read(this.uiApplyUnix, 1, false);
    }
}
