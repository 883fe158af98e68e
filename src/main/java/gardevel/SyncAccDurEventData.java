/*
 * Carries three longs, lVoiceSend, lPlayTime and lPlayTimeEventSendTime, under tags 0, 1 and 2.
 * That layout matches PlayTimeEventData tag for tag and type for type, so bytes written by one can
 * be decoded by the other.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SyncAccDurEventData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lPlayTime = 0L;

    public long lPlayTimeEventSendTime = 0L;

    public long lVoiceSend = 0L;

    public SyncAccDurEventData() {
    }

    /**
     * Constructors take arguments in tag order, starting with lVoiceSend even though lPlayTime is
     * declared first.
     */
    public SyncAccDurEventData(long lVoiceSend) {
        this.lVoiceSend = lVoiceSend;
    }

    public SyncAccDurEventData(long lVoiceSend, long lPlayTime) {
        this.lVoiceSend = lVoiceSend;
        this.lPlayTime = lPlayTime;
    }

    public SyncAccDurEventData(long lVoiceSend, long lPlayTime, long lPlayTimeEventSendTime)
    {
        this.lVoiceSend = lVoiceSend;
        this.lPlayTime = lPlayTime;
        this.lPlayTimeEventSendTime = lPlayTimeEventSendTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // All three tags are optional; any missing one keeps the current field value that read
        // receives as its fallback.
        this.lVoiceSend = jceInputStream.read(this.lVoiceSend, 0, false);
        this.lPlayTime = jceInputStream.read(this.lPlayTime, 1, false);
        this.lPlayTimeEventSendTime = jceInputStream.read(this.lPlayTimeEventSendTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.lVoiceSend, 0);
        jceOutputStream.write(this.lPlayTime, 1);
        jceOutputStream.write(this.lPlayTimeEventSendTime, 2);
    }
}
