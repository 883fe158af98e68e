/*
 * Wraps one optional list of CopywritingConf entries under tag 0, decoded with the shared static
 * cache_copywritingConf as the element-type template and written only when the list is non-null.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownCopywritingConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared by all instances and every readFrom call, so changing its contents alters the
     * template for all later reads.
     */
    public static ArrayList<CopywritingConf> cache_copywritingConf = new ArrayList<>();

    @Nullable
    public ArrayList<CopywritingConf> copywritingConf = null;

    public TownCopywritingConf() {
    }

    public TownCopywritingConf(ArrayList<CopywritingConf> copywritingConf) {
        this.copywritingConf = copywritingConf;
    }

    @Override
    public void readFrom(JceInputStream jce) {
        this.copywritingConf = (ArrayList) jce.read(cache_copywritingConf, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        if (this.copywritingConf != null) {
            jce.write(this.copywritingConf, 0);
        }

    }

    static {
        // Sample element so the reader knows the list's element type
        cache_copywritingConf.add(new CopywritingConf());
    }
}
