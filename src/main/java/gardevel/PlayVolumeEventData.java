/*
 * Pairs a long lVoiceSend with an int toVolume under tags 0 and 1 of the tagged stream.
 */
package gardevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlayVolumeEventData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lVoiceSend = 0L;

    public int toVolume = 0;

    public PlayVolumeEventData() {
    }

    public PlayVolumeEventData(long lVoiceSend) {
        this.lVoiceSend = lVoiceSend;
    }

    public PlayVolumeEventData(long lVoiceSend, int toVolume)
    {
        this.lVoiceSend = lVoiceSend;
        this.toVolume = toVolume;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Both tags are optional; when one is missing, read returns the current field value, so a
        // fresh instance keeps 0 for it.
        this.lVoiceSend = jceInputStream.read(this.lVoiceSend, 0, false);
        this.toVolume = jceInputStream.read(this.toVolume, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.lVoiceSend, 0);
        jceOutputStream.write(this.toVolume, 1);
    }
}
