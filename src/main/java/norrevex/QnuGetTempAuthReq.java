package norrevex;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request for a temporary auth code carrying only the user ID on tag 0.
 */
public final class QnuGetTempAuthReq extends JceStruct {
    public long uUID = 0;

    public QnuGetTempAuthReq() {
    }

    public QnuGetTempAuthReq(long uUID) {
        this.uUID = uUID;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUID = jceInputStream.f(this.uUID, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Always written, so a zero ID is still sent.
        jceOutputStream.j(this.uUID, 0);
    }

    private static final long serialVersionUID = 0;
}
