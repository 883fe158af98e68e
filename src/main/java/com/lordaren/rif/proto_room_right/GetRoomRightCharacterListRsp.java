/*
 * Returns one page of room users as a list of UserInfo under tag 0, followed by a has-more value,
 * a total and the next start position as longs under tags 1 to 3. Only the list is optional on
 * write; the three longs are always encoded.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomRightCharacterListRsp extends JceStruct {
	/**
	 * Template list whose one default UserInfo tells read to decode tag 0 as a list of UserInfo
	 * structs.
	 */
	public static ArrayList<UserInfo> cache_userInfos;
	public ArrayList<UserInfo> userInfos;
	public long uiHasMore;
	public long lTotal;
	public long lNextStart;

	static {
		UserInfo userInfo0 = new UserInfo();
		cache_userInfos = new ArrayList<>();
		cache_userInfos.add(userInfo0);
	}

	public GetRoomRightCharacterListRsp() {
		userInfos = null;
		uiHasMore = 0L;
		lTotal = 0L;
		lNextStart = 0L;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		userInfos = (ArrayList) jceInputStream.read(cache_userInfos, 0, false);
		uiHasMore = jceInputStream.read(uiHasMore, 1, false);
		lTotal = jceInputStream.read(lTotal, 2, false);
		lNextStart = jceInputStream.read(lNextStart, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (userInfos != null) {
			jceOutputStream.write(userInfos, 0);
		}
		jceOutputStream.write(uiHasMore, 1);
		jceOutputStream.write(lTotal, 2);
		jceOutputStream.write(lNextStart, 3);
	}

	public GetRoomRightCharacterListRsp(ArrayList<UserInfo> userInfos, long uiHasMore, long lTotal, long lNextStart) {
		this.userInfos = userInfos;
		this.uiHasMore = uiHasMore;
		this.lTotal = lTotal;
		this.lNextStart = lNextStart;
	}

}
