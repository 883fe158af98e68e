/*
 * Response holding a list of MsgItem at tag 0, a string at tag 1 and a flag at tag 2, read and
 * written through JCE streams. readFrom decodes the list using the static cache_vctMsgItem, which
 * the static block seeds with one empty MsgItem so the reader has a sample element type. writeTo
 * skips the list and string when null but always emits the flag.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMsgListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<MsgItem> cache_vctMsgItem = new ArrayList<>();
    @Nullable
    public ArrayList<MsgItem> vctMsgItem = null;
    @Nullable
    public String strPassback = "";
    public boolean bHasMore = false;

    public GetMsgListRsp() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // readValue returns an untyped object, so the result is cast to a raw ArrayList.
        this.vctMsgItem = (ArrayList)inputStream.readValue(cache_vctMsgItem, 0, false);
        this.strPassback = inputStream.readString(1, false);
        this.bHasMore = inputStream.readBoolean(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vctMsgItem != null) {
            outputStream.writeList(this.vctMsgItem, 0);
        }

        if (this.strPassback != null) {
            outputStream.writeString(this.strPassback, 1);
        }

        outputStream.writeBoolean(this.bHasMore, 2);
    }

    public GetMsgListRsp(ArrayList<MsgItem> vctMsgItem) {
        this.strPassback = "";
        this.bHasMore = false;
        this.vctMsgItem = vctMsgItem;
    }

    public GetMsgListRsp(ArrayList<MsgItem> vctMsgItem, String strPassback) {
        this.bHasMore = false;
        this.vctMsgItem = vctMsgItem;
        this.strPassback = strPassback;
    }

    public GetMsgListRsp(ArrayList<MsgItem> vctMsgItem, String strPassback, boolean bHasMore) {
        this.vctMsgItem = vctMsgItem;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
    }

    static {
        // One sample element gives readValue the type to decode each entry of tag 0 as.
        MsgItem item = new MsgItem();
        cache_vctMsgItem.add(item);
    }
}
