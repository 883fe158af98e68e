/*
 * Carries a long startTime under tag 0 and an int alignmentType under tag 1, converting both to
 * and from the tagged stream.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StartPlayTimeData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long startTime = 0L;

    public int alignmentType = 0;

    public StartPlayTimeData() {
    }

    public StartPlayTimeData(long startTime) {
        this.startTime = startTime;
    }

    public StartPlayTimeData(long startTime, int alignmentType)
    {
        this.startTime = startTime;
        this.alignmentType = alignmentType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.startTime = jceInputStream.read(this.startTime, 0, false);
        // Both tags are optional; a message without tag 1 leaves alignmentType at its current
        // value, which is 0 on a new instance.
        this.alignmentType = jceInputStream.read(this.alignmentType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.startTime, 0);
        jceOutputStream.write(this.alignmentType, 1);
    }
}
