/*
 * Request that pages online and offline friends separately, each with its own passback and page
 * size: online at tags 0 and 1, offline at tags 2 and 3. The two pairs are independent fields, so
 * each list's cursor and page size are set on their own.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFriendListWithOnlineStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
	/**
	 * 用于翻页，第一页设置为空字符串
	 */
	@Nullable
	public String strOnlinePassback = "";
	/**
	 * 一页请求的在线用户个数
	 */
	public long uOnlinePageSize = 0L;
	/**
	 * 用于翻页，第一页设置为空字符串
	 */
	@Nullable
	public String strOfflinePassback = "";
	/**
	 * 一页请求的离线用户个数
	 */
	public long uOfflinePageSize = 0L;

	public GetFriendListWithOnlineStatusReq() {

    }

	public GetFriendListWithOnlineStatusReq(String strOnlinePassback) {
		this.strOnlinePassback = strOnlinePassback;
	}

	public GetFriendListWithOnlineStatusReq(String strOnlinePassback, long uOnlinePageSize) {
		this.strOnlinePassback = strOnlinePassback;
		this.uOnlinePageSize = uOnlinePageSize;
	}

	/**
	 * Sets the offline passback only, leaving uOfflinePageSize at 0 unless the four-argument
	 * constructor is used.
	 */
	public GetFriendListWithOnlineStatusReq(String strOnlinePassback, long uOnlinePageSize, String strOfflinePassback) {
		this.strOnlinePassback = strOnlinePassback;
		this.uOnlinePageSize = uOnlinePageSize;
		this.strOfflinePassback = strOfflinePassback;
	}

	public GetFriendListWithOnlineStatusReq(String strOnlinePassback, long uOnlinePageSize, String strOfflinePassback, long uOfflinePageSize) {
		this.strOnlinePassback = strOnlinePassback;
		this.uOnlinePageSize = uOnlinePageSize;
		this.strOfflinePassback = strOfflinePassback;
		this.uOfflinePageSize = uOfflinePageSize;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Fields are read in tag order 0 to 3, each marked as not required.
		this.strOnlinePassback = jceInputStream.readString(0, false);
		this.uOnlinePageSize = jceInputStream.read(this.uOnlinePageSize, 1, false);
		this.strOfflinePassback = jceInputStream.readString(2, false);
		this.uOfflinePageSize = jceInputStream.read(this.uOfflinePageSize, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
	    // Either passback may be null and is then left out; both page sizes are always written, a
	    // zero size included.
	    if (this.strOnlinePassback != null) {
            jceOutputStream.write(this.strOnlinePassback, 0);
        }
		jceOutputStream.write(this.uOnlinePageSize, 1);
        if (this.strOfflinePassback != null) {
            jceOutputStream.write(this.strOfflinePassback, 2);
        }
		jceOutputStream.write(this.uOfflinePageSize, 3);
	}
}
