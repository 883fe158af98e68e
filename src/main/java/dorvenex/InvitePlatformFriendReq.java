/*
 * Encodes and decodes two longs, uTargetUid at tag 0 and uAccountType at tag 1. With no reference
 * fields, writeTo always emits both tags, even when a value is 0.
 */
package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InvitePlatformFriendReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uTargetUid = 0;
    public long uAccountType = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its default argument.
        this.uTargetUid = jceInputStream.read(this.uTargetUid, 0, false);
        this.uAccountType = jceInputStream.read(this.uAccountType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uTargetUid, 0);
        jceOutputStream.write(this.uAccountType, 1);
    }

    public InvitePlatformFriendReq() {
    }

    /**
     * uAccountType stays 0 here, and that 0 is still written as tag 1.
     */
    public InvitePlatformFriendReq(long uTargetUid) {
        this.uTargetUid = uTargetUid;
    }

    public InvitePlatformFriendReq(long uTargetUid, long uAccountType) {
        this.uTargetUid = uTargetUid;
        this.uAccountType = uAccountType;
    }
}
