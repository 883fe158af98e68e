/*
 * Request carrying one long time value at tag 0. writeTo always emits it, so an instance built
 * with the no-arg constructor sends 0, and readFrom stores the decoded value back in lTime.
 */
package torvivan;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class UpdatePhoneEventCreateReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lTime;

    public UpdatePhoneEventCreateReq() {
        this.lTime = 0;
    }

    public UpdatePhoneEventCreateReq(long lTime) {
        this.lTime = lTime;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.lTime = reader.readLong(this.lTime, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeLong(this.lTime, 0);
    }
}
