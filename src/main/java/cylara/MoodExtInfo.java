/*
 * Wraps a single long timeStamp as JCE tag 0. It is read as optional, written on every encode, and
 * is 0 when built with the no-arg constructor.
 */
package cylara;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MoodExtInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long timeStamp = 0;

    public MoodExtInfo() {
    }

    public MoodExtInfo(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.timeStamp = jceInputStream.read(this.timeStamp, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.timeStamp, 0);
    }
}
