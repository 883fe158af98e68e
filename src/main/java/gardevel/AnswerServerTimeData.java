/*
 * Pairs peerRequestTime with selfTime and moves both through the tagged stream, peerRequestTime
 * under tag 0 and selfTime under tag 1, in the same order in readFrom and writeTo.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnswerServerTimeData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long peerRequestTime = 0L;

    public long selfTime = 0L;

    public AnswerServerTimeData() {
    }

    public AnswerServerTimeData(long peerRequestTime) {
        this.peerRequestTime = peerRequestTime;
    }

    public AnswerServerTimeData(long peerRequestTime, long selfTime)
    {
        this.peerRequestTime = peerRequestTime;
        this.selfTime = selfTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Both tags are optional, so a missing tag leaves the field at its current value, which
        // read receives as its fallback: 0 on a new instance.
        this.peerRequestTime = jceInputStream.read(this.peerRequestTime, 0, false);
        this.selfTime = jceInputStream.read(this.selfTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.peerRequestTime, 0);
        jceOutputStream.write(this.selfTime, 1);
    }
}
