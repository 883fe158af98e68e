package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request with one field, uDeleteUid, at field number 0. It is always written, so an unset request
 * writes 0L.
 */
public final class DeleteFriendReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uDeleteUid = 0L;

    public DeleteFriendReq() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uDeleteUid = jceInputStream.f(this.uDeleteUid, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOS) {
        jceOS.j(this.uDeleteUid, 0);
    }

    public DeleteFriendReq(long uDeleteUid) {
        this.uDeleteUid = uDeleteUid;
    }
}
