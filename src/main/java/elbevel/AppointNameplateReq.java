/*
 * Request struct pairing a target uid (tag 0) with a nameplate value (tag 1), both longs. writeTo
 * emits both tags unconditionally because primitives cannot be null, and readFrom reads them back
 * by the same tags.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AppointNameplateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lTargetUid;
    public long uNameplate;
    public AppointNameplateReq() {
        this.lTargetUid = 0L;
        this.uNameplate = 0L;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.lTargetUid = is.read(this.lTargetUid, 0, false);
        this.uNameplate = is.read(this.uNameplate, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lTargetUid, 0);
        os.write(this.uNameplate, 1);
    }

    /**
     * The nameplate stays 0 when only the target uid is given.
     */
    public AppointNameplateReq(long lTargetUid) {
        this.uNameplate = 0L;
        this.lTargetUid = lTargetUid;
    }

    public AppointNameplateReq(long lTargetUid, long uNameplate) {
        this.lTargetUid = lTargetUid;
        this.uNameplate = uNameplate;
    }
}
