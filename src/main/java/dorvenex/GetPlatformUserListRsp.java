/*
 * Encodes and decodes a list response made of a trace id (tag 0), a list of PlatformUserInfo
 * entries (tag 1), a bHasMore flag (tag 2) and a passback string (tag 3). readFrom decodes tag 1
 * against the static cache list, which the static initializer builds once when the class loads,
 * before any instance is read. writeTo leaves out each null reference field, so those tags are
 * absent from the output.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPlatformUserListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One list is shared by every instance and thread. Altering its contents changes the template
     * that every readFrom of this class decodes tag 1 against.
     */
    public static ArrayList<PlatformUserInfo> cache_vctPlatformUsers;

    @Nullable
    public String strTraceId = "";
    @Nullable
    public ArrayList<PlatformUserInfo> vctPlatformUsers = null;
    /**
     * Defaults to true rather than false, and every constructor that omits it leaves it true.
     */
    public boolean bHasMore = true;
    @Nullable
    public String strPassback = "";

    // Sample element that tells the decoder which element type the list holds.
    static {
        ArrayList<PlatformUserInfo> platformUsers = new ArrayList<>();
        cache_vctPlatformUsers = platformUsers;
        platformUsers.add(new PlatformUserInfo());
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // The raw ArrayList cast is unchecked. The decoded list's element type follows the
        // template's sample element, not the declared generic type.
        this.vctPlatformUsers = (ArrayList) jceInputStream.read(cache_vctPlatformUsers, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.strPassback = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 0);
        }
        ArrayList<PlatformUserInfo> vctPlatformUsers = this.vctPlatformUsers;
        if (vctPlatformUsers != null) {
            jceOutputStream.write(vctPlatformUsers, 1);
        }
        jceOutputStream.write(this.bHasMore, 2);
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.write(strPassback, 3);
        }
    }

    public GetPlatformUserListRsp() {
    }

    /**
     * This leaves vctPlatformUsers null, so writeTo emits tags 0, 2 and 3 but not tag 1.
     */
    public GetPlatformUserListRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GetPlatformUserListRsp(String strTraceId, ArrayList<PlatformUserInfo> vctPlatformUsers) {
        this.strTraceId = strTraceId;
        this.vctPlatformUsers = vctPlatformUsers;
    }

    public GetPlatformUserListRsp(String strTraceId, ArrayList<PlatformUserInfo> vctPlatformUsers, boolean bHasMore) {
        this.strTraceId = strTraceId;
        this.vctPlatformUsers = vctPlatformUsers;
        this.bHasMore = bHasMore;
    }

    public GetPlatformUserListRsp(String strTraceId, ArrayList<PlatformUserInfo> vctPlatformUsers, boolean bHasMore, String strPassback) {
        this.strTraceId = strTraceId;
        this.vctPlatformUsers = vctPlatformUsers;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }
}
