/*
 * Returns a list of FootPrintItem entries, a pass-back string and a has-more flag under JCE tags
 * 0, 1 and 2. The static template list is built once when the class loads, and readFrom hands it
 * to the reader to decode the list at tag 0.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFootPrintRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Public and shared across all instances, so changing it from elsewhere changes what readFrom
     * passes to the reader.
     */
    public static ArrayList<FootPrintItem> cache_vctItem = new ArrayList<>();

    static {
        // The single default item gives the template list an element from which the reader can
        // take the element type.
        FootPrintItem item = new FootPrintItem();
        cache_vctItem.add(item);
    }

    @Nullable
    public ArrayList<FootPrintItem> vctItem = null;
    @Nullable
    public String strPassback = "";
    public boolean bHasMore = false;

    public GetFootPrintRsp() {
    }

    public GetFootPrintRsp(ArrayList<FootPrintItem> vctItem) {
        this.vctItem = vctItem;
    }

    public GetFootPrintRsp(ArrayList<FootPrintItem> vctItem, String strPassback) {
        this.vctItem = vctItem;
        this.strPassback = strPassback;
    }

    public GetFootPrintRsp(ArrayList<FootPrintItem> vctItem, String strPassback, boolean bHasMore) {
        this.vctItem = vctItem;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctItem = (ArrayList) jceInputStream.read(cache_vctItem, 0, false);
        this.strPassback = jceInputStream.readString(1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctItem != null) {
            jceOutputStream.write(this.vctItem, 0);
        }
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 1);
        }
        // The boolean is written even when false, while the list and the string are skipped when
        // null.
        jceOutputStream.write(this.bHasMore, 2);
    }
}
