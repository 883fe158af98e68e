/*
 * Request with one long read time at tag 0, which is always written. When no time is given, the
 * no-arg constructor's 0 is sent. Decoding writes the value back into lReadTime.
 */
package torvivan;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class UpdatePhoneReadStatusReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lReadTime;

    public UpdatePhoneReadStatusReq() {
        this.lReadTime = 0;
    }

    public UpdatePhoneReadStatusReq(long lReadTime) {
        this.lReadTime = lReadTime;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.lReadTime = reader.readLong(this.lReadTime, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeLong(this.lReadTime, 0);
    }
}
