/*
 * Carries one long, selfTime, under tag 0. The read is optional, so a message without the tag
 * leaves the field at its current value.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RequestServerTimeData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long selfTime = 0L;

    public RequestServerTimeData() {
    }

    public RequestServerTimeData(long selfTime) {
        this.selfTime = selfTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.selfTime = jceInputStream.read(this.selfTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.selfTime, 0);
    }
}
