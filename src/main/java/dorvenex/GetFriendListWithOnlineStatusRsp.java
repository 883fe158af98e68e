/*
 * Response listing online and offline friends as two separate pages, with a total and a passback
 * for each side. Each entry is a FriendUserInfoWithStatus carrying its own status code and
 * last-online time. Tags run 0 to 5: the two lists, the two totals, then the two passbacks, and
 * readFrom and writeTo list them in the same order.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFriendListWithOnlineStatusRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Two distinct sample lists, one per tag, each seeded in the static block with an empty
     * FriendUserInfoWithStatus so that an element exists at run time despite erasure.
     */
    public static ArrayList<FriendUserInfoWithStatus> cache_vctFriendsOnline = new ArrayList<FriendUserInfoWithStatus>();
    public static ArrayList<FriendUserInfoWithStatus> cache_vctFriendsOffline = new ArrayList<FriendUserInfoWithStatus>();
    /**
     * 在线用户信息列表
     */
    @Nullable
    public ArrayList<FriendUserInfoWithStatus> vctFriendsOnline = null;
    /**
     * 离线用户信息列表
     */
    @Nullable
    public ArrayList<FriendUserInfoWithStatus> vctFriendsOffline = null;
    /**
     * 在线用户总数
     */
    public long uOnlineTotal = 0L;
    /**
     * 离线用户总数
     */
    public long uOffLineTotal = 0L;
    /**
     * 翻页信息
     */
    @Nullable
    public String strOnlinePassback = "";
    /**
     * Offline counterpart of strOnlinePassback; the two cursors are kept apart so that the lists
     * page independently.
     */
    @Nullable
    public String strOfflinePassback = "";

    static {
        // Separate instances go into the two lists, so the two samples share no object.
        FriendUserInfoWithStatus status = new FriendUserInfoWithStatus();
        cache_vctFriendsOnline.add(status);
        FriendUserInfoWithStatus status1 = new FriendUserInfoWithStatus();
        cache_vctFriendsOffline.add(status1);
    }

	public GetFriendListWithOnlineStatusRsp() {
	}

	public GetFriendListWithOnlineStatusRsp(ArrayList<FriendUserInfoWithStatus> vctFriendsOnline) {
        this.vctFriendsOnline = vctFriendsOnline;
	}

	public GetFriendListWithOnlineStatusRsp(ArrayList<FriendUserInfoWithStatus> vctFriendsOnline, ArrayList<FriendUserInfoWithStatus> vctFriendsOffline) {
		this.vctFriendsOnline = vctFriendsOnline;
		this.vctFriendsOffline = vctFriendsOffline;
	}

	public GetFriendListWithOnlineStatusRsp(ArrayList<FriendUserInfoWithStatus> vctFriendsOnline, ArrayList<FriendUserInfoWithStatus> vctFriendsOffline, long uOnlineTotal) {
		this.vctFriendsOnline = vctFriendsOnline;
		this.vctFriendsOffline = vctFriendsOffline;
		this.uOnlineTotal = uOnlineTotal;
	}

	public GetFriendListWithOnlineStatusRsp(ArrayList<FriendUserInfoWithStatus> vctFriendsOnline, ArrayList<FriendUserInfoWithStatus> vctFriendsOffline, long uOnlineTotal, long uOffLineTotal) {
		this.vctFriendsOnline = vctFriendsOnline;
		this.vctFriendsOffline = vctFriendsOffline;
		this.uOnlineTotal = uOnlineTotal;
		this.uOffLineTotal = uOffLineTotal;
	}

	public GetFriendListWithOnlineStatusRsp(ArrayList<FriendUserInfoWithStatus> vctFriendsOnline, ArrayList<FriendUserInfoWithStatus> vctFriendsOffline, long uOnlineTotal, long uOffLineTotal, String strOnlinePassback) {
		this.vctFriendsOnline = vctFriendsOnline;
		this.vctFriendsOffline = vctFriendsOffline;
		this.uOnlineTotal = uOnlineTotal;
		this.uOffLineTotal = uOffLineTotal;
		this.strOnlinePassback = strOnlinePassback;
	}

	/**
	 * Only this constructor sets strOfflinePassback; the others leave it as the empty string.
	 */
	public GetFriendListWithOnlineStatusRsp(ArrayList<FriendUserInfoWithStatus> vctFriendsOnline, ArrayList<FriendUserInfoWithStatus> vctFriendsOffline, long uOnlineTotal, long uOffLineTotal, String strOnlinePassback, String strOfflinePassback) {
		this.vctFriendsOnline = vctFriendsOnline;
		this.vctFriendsOffline = vctFriendsOffline;
		this.uOnlineTotal = uOnlineTotal;
		this.uOffLineTotal = uOffLineTotal;
		this.strOnlinePassback = strOnlinePassback;
		this.strOfflinePassback = strOfflinePassback;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Each list read gets its own sample and an unchecked cast, which erasure keeps from
		// checking the elements.
		this.vctFriendsOnline = (ArrayList<FriendUserInfoWithStatus>) jceInputStream.read(cache_vctFriendsOnline, 0, false);
		this.vctFriendsOffline = (ArrayList<FriendUserInfoWithStatus>) jceInputStream.read(cache_vctFriendsOffline, 1, false);
		// The totals are separate fields from the lists, and nothing in this class checks one
		// against the other.
		this.uOnlineTotal = jceInputStream.read(this.uOnlineTotal, 2, false);
		this.uOffLineTotal = jceInputStream.read(this.uOffLineTotal, 3, false);
		this.strOnlinePassback = jceInputStream.readString(4, false);
		this.strOfflinePassback = jceInputStream.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
        // A null list skips the write call, while an empty list is still passed to write, so the
        // two cases are not treated alike.
        if (this.vctFriendsOnline != null) {
		    jceOutputStream.write(this.vctFriendsOnline, 0);
        }
        if (this.vctFriendsOffline != null) {
		    jceOutputStream.write(this.vctFriendsOffline, 1);
        }
		// Both totals are written every time, even when zero.
		jceOutputStream.write(this.uOnlineTotal, 2);
		jceOutputStream.write(this.uOffLineTotal, 3);
        if (this.strOnlinePassback != null) {
            jceOutputStream.write(this.strOnlinePassback, 4);
        }
        if (this.strOfflinePassback != null) {
            jceOutputStream.write(this.strOfflinePassback, 5);
        }
    }
}
