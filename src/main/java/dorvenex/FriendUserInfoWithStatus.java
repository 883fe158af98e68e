/*
 * Carries one friend's relation info together with an online-state code and a last-online time,
 * and converts itself to and from the tagged JCE stream. readFrom fills the three fields from tags
 * 0, 1 and 2, and writeTo emits them under the same tags, so the two methods must stay in step
 * with each other and with the peer.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FriendUserInfoWithStatus extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample object handed to read for tag 0; this one instance serves every readFrom call
     * of the class.
     */
    public static FriendRelationUserInfo cache_userInfo = new FriendRelationUserInfo();
    public static int cache_emFriendDesType = 0;
    @Nullable
    public FriendRelationUserInfo userInfo = null;
    /**
     * 用户在线状态描述
     */
    public int emFriendDesType = 0;
    /**
     * 用户的最后在线时间
     */
    public long FriendLastOnlineTime = 0L;

    public FriendUserInfoWithStatus() {
    }

    public FriendUserInfoWithStatus(FriendRelationUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public FriendUserInfoWithStatus(FriendRelationUserInfo userInfo, int emFriendDesType) {
        this.userInfo = userInfo;
        this.emFriendDesType = emFriendDesType;
    }

    public FriendUserInfoWithStatus(FriendRelationUserInfo userInfo, int emFriendDesType, long FriendLastOnlineTime) {
        this.userInfo = userInfo;
        this.emFriendDesType = emFriendDesType;
        this.FriendLastOnlineTime = FriendLastOnlineTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The sample comes from cache_userInfo rather than from the field, because userInfo starts
        // out null.
        this.userInfo = (FriendRelationUserInfo) jceInputStream.read(cache_userInfo, 0, false);
        this.emFriendDesType = jceInputStream.read(this.emFriendDesType, 1, false);
        this.FriendLastOnlineTime = jceInputStream.read(this.FriendLastOnlineTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null userInfo is left out, so tag 0 is absent from the output, while both numbers are
        // always written.
        if (this.userInfo != null) {
            jceOutputStream.write(this.userInfo, 0);
        }
        jceOutputStream.write(this.emFriendDesType, 1);
        jceOutputStream.write(this.FriendLastOnlineTime, 2);
    }
}
