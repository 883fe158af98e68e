/*
 * Response for one page of the follow list: the trace id at tag 0, the list at tag 1, the has-more
 * flag at tag 2 and the passback at tag 3. readFrom and writeTo walk the tags in the same
 * ascending order and must agree on each number.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFriendListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared sample list passed to read for tag 1; it holds one empty FriendRelationUserInfo,
     * added in the static block, because an empty generic list carries no element type at run
     * time.
     */
    public static ArrayList<FriendRelationUserInfo> cache_vctFriends = new ArrayList<FriendRelationUserInfo>();
    /**
     * 参照接口的traceId
     */
    @Nullable
    public String strTraceId = "";
    /**
     * 关注列表
     */
    @Nullable
    public ArrayList<FriendRelationUserInfo> vctFriends = null;
    /**
     * 是否有下一页
     */
    public boolean bHasMore = true;
    /**
     * 用于翻页， 第一页设置为空字符串
     */
    @Nullable
    public String strPassback = "";

    static {
        FriendRelationUserInfo info = new FriendRelationUserInfo();
        cache_vctFriends.add(info);
    }

	public GetFriendListRsp(){
	}

	public GetFriendListRsp(String strTraceId){
		this.strTraceId = strTraceId;
	}

	public GetFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends){
		this.strTraceId = strTraceId;
		this.vctFriends = vctFriends;
	}

	public GetFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends, boolean bHasMore){
		this.strTraceId = strTraceId;
		this.vctFriends = vctFriends;
		this.bHasMore = bHasMore;
	}

	public GetFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends, boolean bHasMore, String strPassback){
		this.strTraceId = strTraceId;
		this.vctFriends = vctFriends;
		this.bHasMore = bHasMore;
		this.strPassback = strPassback;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strTraceId = jceInputStream.readString(0, false);
		// Decodes into the list type given by cache_vctFriends; the unchecked cast cannot verify
		// the elements.
		this.vctFriends = (ArrayList<FriendRelationUserInfo>) jceInputStream.read(cache_vctFriends, 1, false);
		this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
		this.strPassback = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        if (this.vctFriends != null) {
		    jceOutputStream.write(this.vctFriends, 1);
        }
		// bHasMore is written unconditionally, between the two optional writes, which keeps the
		// tags ascending.
		jceOutputStream.write(this.bHasMore, 2);
        if (this.strPassback != null) {
		    jceOutputStream.write(this.strPassback, 3);
        }
	}
}
