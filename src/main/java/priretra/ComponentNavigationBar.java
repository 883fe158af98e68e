/*
 * Holds a list of ComponentNavigationItem entries as tag 0 of a JCE message; readFrom decodes it
 * using a static sample list and writeTo writes it unless it is null.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ComponentNavigationBar extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ComponentNavigationItem> cache_vctBars = new ArrayList();
    @Nullable
    public ArrayList<ComponentNavigationItem> vctBars = null;

    public ComponentNavigationBar() {
    }

    public ComponentNavigationBar(ArrayList<ComponentNavigationItem> vctBars) {
        this.vctBars = vctBars;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.vctBars = (ArrayList) jceinputstream.read(cache_vctBars, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vctBars != null) {
            jceoutputstream.write(this.vctBars, 0);
        }
    }

    static {
        // The static sample list gets one default item, so the reader has a concrete element type
        // to decode each entry as.
        ComponentNavigationItem item = new ComponentNavigationItem();
        cache_vctBars.add(item);
    }
}
