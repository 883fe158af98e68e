/*
 * Holds a single volume int that writeTo emits as JCE tag 0 and readFrom reads back from the same
 * tag.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudioTuneInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int volume;

    @Override
    public void readFrom(final JceInputStream input) {
        // This is an optional read, and the current volume is the fallback if tag 0 is missing.
        this.volume = input.readInt(this.volume, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        output.writeInt(this.volume, 0);
    }

    public AudioTuneInfo() {
        this.volume = 0;
    }

    public AudioTuneInfo(final int volume) {
        this.volume = volume;
    }
}
