package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request carrying one user id, uBlackUid, under tag 0; readFrom and writeTo must keep that tag in
 * step.
 */
public final class SetBlackFriendReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBlackUid;

    public SetBlackFriendReq() {
        this.uBlackUid = 0L;
    }

    public SetBlackFriendReq(long uBlackUid) {
        this.uBlackUid = 0L;
        this.uBlackUid = uBlackUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uBlackUid = jceInputStream.f(this.uBlackUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uBlackUid, 0);
    }
}
