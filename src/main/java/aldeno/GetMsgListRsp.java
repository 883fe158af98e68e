/*
 * Returns a list of MsgItem entries, a pass-back string and a has-more flag under JCE tags 0, 1
 * and 2. readFrom decodes the list through the static template and reads the other two fields in
 * tag order. writeTo mirrors that order, skipping a null list or string but always writing the
 * flag.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Class-level and public, so it is shared by all instances. One default MsgItem is added when
     * the class loads so the reader has an element to take the list's element type from.
     */
    public static ArrayList<MsgItem> cache_vctMsgItem = new ArrayList<>();

    static {
        MsgItem item = new MsgItem();
        cache_vctMsgItem.add(item);
    }

    @Nullable
    public ArrayList<MsgItem> vctMsgItem = null;
    @Nullable
    public String strPassback = "";
    public boolean bHasMore = false;

    public GetMsgListRsp() {
    }

    public GetMsgListRsp(ArrayList<MsgItem> vctMsgItem) {
        this.vctMsgItem = vctMsgItem;
    }

    public GetMsgListRsp(ArrayList<MsgItem> vctMsgItem, String strPassback) {
        this.vctMsgItem = vctMsgItem;
        this.strPassback = strPassback;
    }

    public GetMsgListRsp(ArrayList<MsgItem> vctMsgItem, String strPassback, boolean bHasMore) {
        this.vctMsgItem = vctMsgItem;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctMsgItem = (ArrayList) jceInputStream.read(cache_vctMsgItem, 0, false);
        this.strPassback = jceInputStream.readString(1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctMsgItem != null) {
            jceOutputStream.write(this.vctMsgItem, 0);
        }
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 1);
        }
        jceOutputStream.write(this.bHasMore, 2);
    }
}
