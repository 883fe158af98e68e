/*
 * Carries one long, lPlayTime, under tag 0 of the tagged stream. readFrom treats the tag as
 * optional and keeps the current value when it is missing, and writeTo always writes it.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AccDurEventData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lPlayTime = 0L;

    public AccDurEventData() {
    }

    public AccDurEventData(long lPlayTime) {
        this.lPlayTime = lPlayTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lPlayTime = jceInputStream.read(this.lPlayTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lPlayTime, 0);
    }
}
