/*
 * Response message with two integer counters, a list of strings and three strings, encoded as JCE
 * tags 0 to 5. The seven constructors each fill a prefix of the fields in tag order and default
 * the rest to 0, null or the empty string. writeTo always emits the two integers and skips any
 * null list or string. readFrom decodes the same tags in order, using cache_vctText as the sample
 * for the list.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDiscoveryUserInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetDiscoveryUserInfoRsp() {
        this.iMsgNum = 0;
        this.iFriendApplications = 0;
        this.vctText = null;
        this.strNick = "";
        this.strAvatarUrl = "";
        this.strUserAvatarUrl = "";
    }

    /**
     * For example, new GetDiscoveryUserInfoRsp(3) sets iMsgNum to 3 and leaves vctText null, so
     * writeTo emits tags 0, 1, 3, 4 and 5 and skips tag 2.
     */
    public GetDiscoveryUserInfoRsp(int iMsgNum) {
        this.iFriendApplications = 0;
        this.vctText = null;
        this.strNick = "";
        this.strAvatarUrl = "";
        this.strUserAvatarUrl = "";
        this.iMsgNum = iMsgNum;
    }

    public GetDiscoveryUserInfoRsp(int iMsgNum, int iFriendApplications) {
        this.vctText = null;
        this.strNick = "";
        this.strAvatarUrl = "";
        this.strUserAvatarUrl = "";
        this.iMsgNum = iMsgNum;
        this.iFriendApplications = iFriendApplications;
    }

    public GetDiscoveryUserInfoRsp(int iMsgNum, int iFriendApplications, ArrayList<String> vctText) {
        this.strNick = "";
        this.strAvatarUrl = "";
        this.strUserAvatarUrl = "";
        this.iMsgNum = iMsgNum;
        this.iFriendApplications = iFriendApplications;
        this.vctText = vctText;
    }

    public GetDiscoveryUserInfoRsp(int iMsgNum, int iFriendApplications, ArrayList<String> vctText, String strNick) {
        this.strAvatarUrl = "";
        this.strUserAvatarUrl = "";
        this.iMsgNum = iMsgNum;
        this.iFriendApplications = iFriendApplications;
        this.vctText = vctText;
        this.strNick = strNick;
    }

    public GetDiscoveryUserInfoRsp(int iMsgNum, int iFriendApplications, ArrayList<String> vctText, String strNick, String strAvatarUrl) {
        this.strUserAvatarUrl = "";
        this.iMsgNum = iMsgNum;
        this.iFriendApplications = iFriendApplications;
        this.vctText = vctText;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
    }

    /**
     * The arguments are stored as given and vctText is not copied, so later changes to the
     * caller's list show up in this object and in what writeTo emits.
     */
    public GetDiscoveryUserInfoRsp(int iMsgNum, int iFriendApplications, ArrayList<String> vctText, String strNick, String strAvatarUrl, String strUserAvatarUrl) {
        this.iMsgNum = iMsgNum;
        this.iFriendApplications = iFriendApplications;
        this.vctText = vctText;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.strUserAvatarUrl = strUserAvatarUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iMsgNum = jceInputStream.read(this.iMsgNum, 0, false);
        this.iFriendApplications = jceInputStream.read(this.iFriendApplications, 1, false);
        // Tag 2 is the only collection here, and its unchecked cast relies on cache_vctText
        // holding String elements.
        this.vctText = (ArrayList) jceInputStream.read(cache_vctText, 2, false);
        this.strNick = jceInputStream.readString(3, false);
        this.strAvatarUrl = jceInputStream.readString(4, false);
        this.strUserAvatarUrl = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both counters are primitives, so tags 0 and 1 are written even when they are zero. Each
        // later tag is written only when its field is non-null.
        jceOutputStream.write(this.iMsgNum, 0);
        jceOutputStream.write(this.iFriendApplications, 1);
        ArrayList<String> vctText = this.vctText;
        if (vctText != null) {
            jceOutputStream.write(vctText, 2);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 3);
        }
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.write(strAvatarUrl, 4);
        }
        String strUserAvatarUrl = this.strUserAvatarUrl;
        if (strUserAvatarUrl != null) {
            jceOutputStream.write(strUserAvatarUrl, 5);
        }
    }

    public int iMsgNum = 0;
    public int iFriendApplications = 0;
    @Nullable
    public ArrayList<String> vctText = null;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatarUrl = "";
    @Nullable
    public String strUserAvatarUrl = "";
    /**
     * Public, static and shared by all instances. The static block seeds it with one string so
     * readFrom has an element to go by.
     */
    public static ArrayList<String> cache_vctText = new ArrayList<>();

    static {
        cache_vctText.add("");
    }
}
