/*
 * Request for one page of the follow list, with the passback at tag 0 and the page size at tag 1.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFriendListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
	/**
	 * 用于翻页，第一页设置为空字符串
	 */
	@Nullable
	public String strPassback = "";
	/**
	 * 一页请求的关注、粉丝个数
	 */
	public long uPageSize = 0L;

	public GetFriendListReq(){
	}

	public GetFriendListReq(String strPassback) {
        this.strPassback = strPassback;
	}

	/**
	 * Sets fields in tag order; the shorter constructors leave later fields at their initializers.
	 */
	public GetFriendListReq(String strPassback, long uPageSize) {
        this.strPassback = strPassback;
		this.uPageSize = uPageSize;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strPassback = jceInputStream.readString(0, false);
		this.uPageSize = jceInputStream.read(this.uPageSize, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
        // A null passback omits tag 0 from the output.
        if (this.strPassback != null) {
		    jceOutputStream.write(this.strPassback, 0);
        }
		jceOutputStream.write(this.uPageSize, 1);
	}
}
