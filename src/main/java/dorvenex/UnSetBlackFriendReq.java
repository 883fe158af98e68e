package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request carrying one user id, uUnsetBlackUid, under tag 0; readFrom and writeTo must keep that
 * tag in step.
 */
public final class UnSetBlackFriendReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUnsetBlackUid;

    public UnSetBlackFriendReq() {
        this.uUnsetBlackUid = 0L;
    }

    public UnSetBlackFriendReq(long uUnsetBlackUid) {
        this.uUnsetBlackUid = 0L;
        this.uUnsetBlackUid = uUnsetBlackUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uUnsetBlackUid = jceInputStream.f(this.uUnsetBlackUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUnsetBlackUid, 0);
    }
}
