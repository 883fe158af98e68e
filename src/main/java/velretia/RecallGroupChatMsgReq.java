/*
 * Request record with a GroupId string at JCE tag 0, a list of Long values MsgSeqList at tag 1 and
 * a bSkipDecode flag at tag 2; readFrom and writeTo use the same tags. The constructors take the
 * leading fields and default the rest to a null list and true.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecallGroupChatMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding MsgSeqList. Its one 0 entry makes decoded items Long.
     */
    public static ArrayList<Long> cache_MsgSeqList;
    static {
        cache_MsgSeqList = new ArrayList<>();
        cache_MsgSeqList.add(Long.valueOf(0));
    }

    public RecallGroupChatMsgReq() {
        this.GroupId = "";
        this.MsgSeqList = null;
        this.bSkipDecode = true;
    }

    @Nullable
    public String GroupId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.GroupId = jceInputStream.readString(0, false);
        this.MsgSeqList = (ArrayList<Long>) jceInputStream.read(cache_MsgSeqList, 1, false);
        // The current bSkipDecode value is passed as the read default.
        this.bSkipDecode = jceInputStream.read(this.bSkipDecode, 2, false);
    }

    @Nullable
    public ArrayList<Long> MsgSeqList;

    public boolean bSkipDecode;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.GroupId) {
            jceOutputStream.write(this.GroupId, 0);
        }
        if (null != this.MsgSeqList) {
            jceOutputStream.write(this.MsgSeqList, 1);
        }
        jceOutputStream.write(this.bSkipDecode, 2);
    }

    public RecallGroupChatMsgReq(String GroupId) {
        this.MsgSeqList = null;
        this.bSkipDecode = true;
        this.GroupId = GroupId;
    }

    public RecallGroupChatMsgReq(String GroupId, ArrayList<Long> MsgSeqList) {
        this.bSkipDecode = true;
        this.GroupId = GroupId;
        this.MsgSeqList = MsgSeqList;
    }

    public RecallGroupChatMsgReq(String GroupId, ArrayList<Long> MsgSeqList, boolean bSkipDecode) {
        this.GroupId = GroupId;
        this.MsgSeqList = MsgSeqList;
        this.bSkipDecode = bSkipDecode;
    }
}
