/*
 * Wraps a long id at tag 0 and a list of Msg structs at tag 1 as a JCE request. The list is
 * decoded through the static prototype cache_vctItem and written only when it is not null.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DelNewsReq extends JceStruct {
    public static ArrayList<Msg> cache_vctItem = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public long lUid = 0;
    @Nullable
    public ArrayList<Msg> vctItem = null;

    static {
        // A single default Msg gives the decoder the element type of the list at tag 1.
        cache_vctItem.add(new Msg());
    }

    public DelNewsReq() {
    }

    public DelNewsReq(long lUid) {
        this.vctItem = null;
        this.lUid = lUid;
    }

    public DelNewsReq(long lUid, ArrayList<Msg> vctItem) {
        this.lUid = lUid;
        this.vctItem = vctItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        // The shared prototype is passed instead of the current field, so the list can still be
        // decoded while vctItem is null, as it is by default.
        this.vctItem = (ArrayList) jceInputStream.read(cache_vctItem, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        ArrayList<Msg> arrayList = this.vctItem;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
    }
}
