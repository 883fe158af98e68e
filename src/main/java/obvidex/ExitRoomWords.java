/*
 * Wraps a single long exit time as a JCE struct. readFrom and writeTo both use tag 0, and the
 * value is written even when it is 0.
 */
package obvidex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitRoomWords extends JceStruct {
    private static final long serialVersionUID = 0;
    public long exitTime;

    public ExitRoomWords() {
        this.exitTime = 0;
    }

    public ExitRoomWords(long exitTime) {
        this.exitTime = 0;
        this.exitTime = exitTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so a missing tag 0 leaves exitTime
        // unchanged.
        this.exitTime = jceInputStream.read(this.exitTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.exitTime, 0);
    }
}
