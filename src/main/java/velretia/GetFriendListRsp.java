/*
 * Decodes and encodes a list of FriendRelationUserInfo entries together with a trace id, a
 * more-flag and a passback string, as JCE tags 0 to 3. readFrom reads the list with the static
 * one-element cache list as its type sample. writeTo skips null references but always writes
 * bHasMore.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import dorvenex.FriendRelationUserInfo;

public final class GetFriendListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public String strTraceId = "";
	@Nullable
	public ArrayList<FriendRelationUserInfo> vctFriends = null;
	/**
	 * Starts as true, and readFrom passes this current value along when reading tag 2.
	 */
	public boolean bHasMore = true;
	@Nullable
	public String strPassback = "";

	public GetFriendListRsp()
	{
	}

	public GetFriendListRsp(String strTraceId)
	{
		this.strTraceId = strTraceId;
	}

	public GetFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends)
	{
		this.strTraceId = strTraceId;
		this.vctFriends = vctFriends;
	}

	public GetFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends, boolean bHasMore)
	{
		this.strTraceId = strTraceId;
		this.vctFriends = vctFriends;
		this.bHasMore = bHasMore;
	}

	public GetFriendListRsp(String strTraceId, ArrayList<FriendRelationUserInfo> vctFriends, boolean bHasMore, String strPassback)
	{
		this.strTraceId = strTraceId;
		this.vctFriends = vctFriends;
		this.bHasMore = bHasMore;
		this.strPassback = strPassback;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		strTraceId = jceInputStream.readString(0, false);
		// cache_vctFriends is passed as the type sample for tag 1, and the result is cast back
		// unchecked.
		vctFriends = (ArrayList<FriendRelationUserInfo>) jceInputStream.read(cache_vctFriends, 1, false);
		bHasMore = jceInputStream.readBoolean(bHasMore, 2, false);
		strPassback = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != strTraceId) {
			jceOutputStream.write(strTraceId, 0);
		}
		if (null != vctFriends) {
			jceOutputStream.write(vctFriends, 1);
		}
		jceOutputStream.write(bHasMore, 2);
		if (null != strPassback) {
			jceOutputStream.write(strPassback, 3);
		}
	}

	public static ArrayList<FriendRelationUserInfo> cache_vctFriends;

	/**
	 * Generic types are erased at runtime, so the list holds one default-constructed
	 * FriendRelationUserInfo to make its element type visible; it is shared by all instances and
	 * built once when the class loads.
	 */
	static
	{
		cache_vctFriends = new ArrayList<FriendRelationUserInfo>();
		FriendRelationUserInfo info = new FriendRelationUserInfo();
		cache_vctFriends.add(info);
	}
}
