/*
 * Carries three longs under tags 0, 1 and 2: lVoiceSend, lPlayTime and lSendTime, written and read
 * in that tag order.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayTimeEventData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lPlayTime = 0L;

    public long lSendTime = 0L;

    public long lVoiceSend = 0L;

    public PlayTimeEventData() {
    }

    /**
     * Constructor arguments follow tag order, so the one-argument form sets lVoiceSend, not
     * lPlayTime, the first declared field.
     */
    public PlayTimeEventData(long lVoiceSend) {
        this.lVoiceSend = lVoiceSend;
    }

    public PlayTimeEventData(long lVoiceSend, long lPlayTime) {
        this.lVoiceSend = lVoiceSend;
        this.lPlayTime = lPlayTime;
    }

    public PlayTimeEventData(long lVoiceSend, long lPlayTime, long lSendTime)
    {
        this.lVoiceSend = lVoiceSend;
        this.lPlayTime = lPlayTime;
        this.lSendTime = lSendTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow tag order, not declaration order; all three tags are optional and keep
        // their current values when absent.
        this.lVoiceSend = jceInputStream.read(this.lVoiceSend, 0, false);
        this.lPlayTime = jceInputStream.read(this.lPlayTime, 1, false);
        this.lSendTime = jceInputStream.read(this.lSendTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lVoiceSend, 0);
        jceOutputStream.write(this.lPlayTime, 1);
        jceOutputStream.write(this.lSendTime, 2);
    }
}
