/*
 * Carries one long, lSendTime, in tag 0 of the tagged stream. The read is optional, so a message
 * without the tag leaves the field at its current value, which is 0 on a new instance.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LowLatencyChorusMonitorReqEventData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lSendTime = 0L;

    public LowLatencyChorusMonitorReqEventData() {
    }

    public LowLatencyChorusMonitorReqEventData(long lSendTime) {
        this.lSendTime = lSendTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lSendTime = jceInputStream.read(this.lSendTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSendTime, 0);
    }
}
