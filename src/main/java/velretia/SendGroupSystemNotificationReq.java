/*
 * Request record with a GroupId string at JCE tag 0, a list of Long values ToMembers_Account at
 * tag 1, a Content string at tag 2 and a bSkipDecode flag at tag 3; readFrom and writeTo use the
 * same tags. The constructors fill fields in that order and default the rest to a null list, empty
 * Content and true.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendGroupSystemNotificationReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding ToMembers_Account. Its single 0 entry gives the element type Long.
     */
    public static ArrayList<Long> cache_ToMembers_Account;
    static {
        cache_ToMembers_Account = new ArrayList<>();
        cache_ToMembers_Account.add(Long.valueOf(0));
    }

    public SendGroupSystemNotificationReq() {
        this.GroupId = "";
        this.ToMembers_Account = null;
        this.Content = "";
        this.bSkipDecode = true;
    }

    @Nullable
    public String GroupId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.GroupId = jceInputStream.readString(0, false);
        this.ToMembers_Account = (ArrayList<Long>) jceInputStream.read(cache_ToMembers_Account, 1, false);
        this.Content = jceInputStream.readString(2, false);
        // bSkipDecode is read with its current value passed as the default.
        this.bSkipDecode = jceInputStream.read(this.bSkipDecode, 3, false);
    }

    @Nullable
    public ArrayList<Long> ToMembers_Account;

    @Nullable
    public String Content;

    public boolean bSkipDecode;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.GroupId) {
            jceOutputStream.write(this.GroupId, 0);
        }
        if (null != this.ToMembers_Account) {
            jceOutputStream.write(this.ToMembers_Account, 1);
        }
        if (null != this.Content) {
            jceOutputStream.write(this.Content, 2);
        }
        jceOutputStream.write(this.bSkipDecode, 3);
    }

    public SendGroupSystemNotificationReq(String GroupId) {
        this.ToMembers_Account = null;
        this.Content = "";
        this.bSkipDecode = true;
        this.GroupId = GroupId;
    }

    public SendGroupSystemNotificationReq(String GroupId, ArrayList<Long> ToMembers_Account) {
        this.Content = "";
        this.bSkipDecode = true;
        this.GroupId = GroupId;
        this.ToMembers_Account = ToMembers_Account;
    }

    public SendGroupSystemNotificationReq(String GroupId, ArrayList<Long> ToMembers_Account, String Content) {
        this.bSkipDecode = true;
        this.GroupId = GroupId;
        this.ToMembers_Account = ToMembers_Account;
        this.Content = Content;
    }

    /**
     * This is the only constructor that sets bSkipDecode from its argument; every other one sets
     * it to true.
     */
    public SendGroupSystemNotificationReq(String GroupId, ArrayList<Long> ToMembers_Account, String Content, boolean bSkipDecode) {
        this.GroupId = GroupId;
        this.ToMembers_Account = ToMembers_Account;
        this.Content = Content;
        this.bSkipDecode = bSkipDecode;
    }
}
