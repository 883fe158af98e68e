/*
 * Wraps a list of CmemMsg entries under tag 0 for JCE encoding. Reading uses the static
 * cache_vctMsgs sample, and writing skips tag 0 entirely while the list is null.
 */
package selretec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class CmemMsgList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared sample list that holds one default CmemMsg, added by the static block below. It is
     * passed to readObject as the template for decoding tag 0.
     */
    public static ArrayList<CmemMsg> cache_vctMsgs = new ArrayList<>();
    @Nullable
    public ArrayList<CmemMsg> vctMsgs;

    static {
        CmemMsg cmemMsg = new CmemMsg();
        cache_vctMsgs.add(cmemMsg);
    }

    public CmemMsgList() {
        this.vctMsgs = null;
    }

    public CmemMsgList(ArrayList<CmemMsg> vctMsgs) {
        this.vctMsgs = vctMsgs;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.vctMsgs = (ArrayList) reader.readObject(cache_vctMsgs, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        ArrayList<CmemMsg> vctMsgs = this.vctMsgs;
        if (vctMsgs != null) {
            writer.writeCollection(vctMsgs, 0);
        }
    }
}
