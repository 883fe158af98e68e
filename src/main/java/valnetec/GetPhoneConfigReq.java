package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request carrying only a user id, at tag 0.
 */
public final class GetPhoneConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetPhoneConfigReq() {
        this.uUid = 0L;
    }

    public GetPhoneConfigReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(c_2 readFrom) {
        // The current value is passed as the default, so a missing tag leaves uUid unchanged.
        this.uUid = readFrom.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 write) {
        write.j(this.uUid, 0);
    }
}
