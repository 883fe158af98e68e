/*
 * Describes one MIDI entry: an int iGrove, long iStart and iEnd, and two boolean flags, serialized
 * under tags 0 to 4 in that order. Each longer constructor repeats the previous one's assignments
 * and adds the field for the next tag, so arguments always follow tag order.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MIDIData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iGrove = 0;

    /**
     * Defaults to true rather than false, so both a new instance and a decoded message without tag
     * 1 have bIsHit true.
     */
    public boolean bIsHit = true;

    public long iStart = 0L;

    public long iEnd = 0L;

    /**
     * Also defaults to true; a message that lacks tag 4 leaves it true.
     */
    public boolean bIsPitch = true;

    public MIDIData() {
    }

    public MIDIData(int iGrove) {
        this.iGrove = iGrove;
    }

    public MIDIData(int iGrove, boolean bIsHit)
    {
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
    }

    public MIDIData(int iGrove, boolean bIsHit, long iStart)
    {
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
        this.iStart = iStart;
    }

    public MIDIData(int iGrove, boolean bIsHit, long iStart, long iEnd)
    {
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
        this.iStart = iStart;
        this.iEnd = iEnd;
    }

    public MIDIData(int iGrove, boolean bIsHit, long iStart, long iEnd, boolean bIsPitch)
    {
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
        this.iStart = iStart;
        this.iEnd = iEnd;
        this.bIsPitch = bIsPitch;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // All five tags are optional. For each missing tag the current field value, passed as the
        // fallback, is kept, so decoding into a reused instance can leave earlier values in place.
        this.iGrove = jceInputStream.read(this.iGrove, 0, false);
        this.bIsHit = jceInputStream.read(this.bIsHit, 1, false);
        this.iStart = jceInputStream.read(this.iStart, 2, false);
        this.iEnd = jceInputStream.read(this.iEnd, 3, false);
        this.bIsPitch = jceInputStream.read(this.bIsPitch, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iGrove, 0);
        jceOutputStream.write(this.bIsHit, 1);
        jceOutputStream.write(this.iStart, 2);
        jceOutputStream.write(this.iEnd, 3);
        jceOutputStream.write(this.bIsPitch, 4);
    }
}
