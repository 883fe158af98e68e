package aldeno;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request with a single long under tag 0.
 */
public final class GetMoodConfigInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long timeStamp = 0L;

    public GetMoodConfigInfoReq() {
    }

    public GetMoodConfigInfoReq(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The current value is the default when tag 0 is absent.
        this.timeStamp = jceInputStream.f(this.timeStamp, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Always written, including when the value is 0.
        jceOutputStream.j(this.timeStamp, 0);
    }
}
