/*
 * Encodes and decodes a response made of a trace id (tag 0), a list of FriendRelationUserInfo
 * entries (tag 1), a bHasMore flag (tag 2) and a passback string (tag 3). To decode the list's
 * elements, readFrom relies on the static cache_vctFriends template, set up once when the class
 * loads. writeTo leaves out null reference fields, so a decoder finds those tags absent.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRecFriendListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One list is shared by every instance. Changing its sample element changes how every readFrom
     * of this class decodes tag 1.
     */
    public static ArrayList<FriendRelationUserInfo> cache_vctFriends;

    @Nullable
    public String strTraceId = "";
    @Nullable
    public ArrayList<FriendRelationUserInfo> vctFriends = null;
    public boolean bHasMore = true;
    @Nullable
    public String strPassback = "";

    // Sample element that tells the decoder which element type the list holds.
    static {
        ArrayList<FriendRelationUserInfo> friends = new ArrayList<>();
        cache_vctFriends = friends;
        friends.add(new FriendRelationUserInfo());
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // The template is passed instead of this.vctFriends, so the previous list value plays no
        // part in decoding, and the result replaces the field.
        this.vctFriends = (ArrayList) jceInputStream.read(cache_vctFriends, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.strPassback = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 0);
        }
        ArrayList<FriendRelationUserInfo> vctFriends = this.vctFriends;
        if (vctFriends != null) {
            jceOutputStream.write(vctFriends, 1);
        }
        jceOutputStream.write(this.bHasMore, 2);
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.write(strPassback, 3);
        }
    }

    public GetRecFriendListRsp() {
    }

    public GetRecFriendListRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    /**
     * Fields that a constructor does not take keep their declared defaults. Here bHasMore stays
     * true and strPassback stays "".
     */
    public GetRecFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends) {
        this.strTraceId = strTraceId;
        this.vctFriends = vctFriends;
    }

    public GetRecFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends, boolean bHasMore) {
        this.strTraceId = strTraceId;
        this.vctFriends = vctFriends;
        this.bHasMore = bHasMore;
    }

    public GetRecFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends, boolean bHasMore, String strPassback) {
        this.strTraceId = strTraceId;
        this.vctFriends = vctFriends;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }
}
