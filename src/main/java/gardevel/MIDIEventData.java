/*
 * Wraps a list of MIDIData entries under tag 0, each element encoded by MIDIData's own readFrom
 * and writeTo.
 */
package gardevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MIDIEventData extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<MIDIData> vctMIDIData = null;

    /**
     * Shared list holding one default MIDIData, added by the static block, that readFrom passes to
     * read so the stream knows the element type of the list at tag 0.
     */
    public static ArrayList<MIDIData> cache_vctMIDIData = new ArrayList();

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is skipped, leaving tag 0 out of the output, which readFrom accepts because
        // it reads the tag as optional.
        if (this.vctMIDIData != null)
            jceOutputStream.write(this.vctMIDIData, 0);
    }

    public MIDIEventData() {
    }

    public MIDIEventData(ArrayList<MIDIData> vctMIDIData) {
        this.vctMIDIData = vctMIDIData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMIDIData = ((ArrayList)jceInputStream.read(cache_vctMIDIData, 0, false));
    }

    static
    {
        MIDIData cache_vctMIDIData_item = new MIDIData();
        cache_vctMIDIData.add(cache_vctMIDIData_item);
    }
}
