package jalriro;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request holding a single uUid at index 0. It is always written, so an unset instance sends 0.
 */
public final class GetUserConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetUserConfigReq() {

        this.uUid = 0L;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uUid = inputStream.f(this.uUid, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUid, 0);
    }

    public GetUserConfigReq(long uUid) {

        this.uUid = uUid;
    }
}
