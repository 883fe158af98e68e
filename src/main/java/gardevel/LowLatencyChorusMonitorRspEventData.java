/*
 * Carries a long lSendTime under tag 0 and lVoiceMusicOffset under tag 1, converting both to and
 * from the tagged stream in that order.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LowLatencyChorusMonitorRspEventData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lSendTime = 0L;

    /**
     * Declared int despite its l prefix, so it is written and read as an int at tag 1.
     */
    public int lVoiceMusicOffset = 0;

    public LowLatencyChorusMonitorRspEventData() {
    }

    public LowLatencyChorusMonitorRspEventData(long lSendTime) {
        this.lSendTime = lSendTime;
    }

    public LowLatencyChorusMonitorRspEventData(long lSendTime, int lVoiceMusicOffset)
    {
        this.lSendTime = lSendTime;
        this.lVoiceMusicOffset = lVoiceMusicOffset;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Both tags are optional; a missing one leaves its field at the current value, which read
        // gets as its fallback.
        this.lSendTime = jceInputStream.read(this.lSendTime, 0, false);
        this.lVoiceMusicOffset = jceInputStream.read(this.lVoiceMusicOffset, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.lSendTime, 0);
        jceOutputStream.write(this.lVoiceMusicOffset, 1);
    }
}
