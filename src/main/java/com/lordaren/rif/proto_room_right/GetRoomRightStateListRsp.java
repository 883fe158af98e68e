/*
 * Answers the state-list query with a list of UserInfo under tag 0, a total under tag 1 and the
 * next start position under tag 2. It has no has-more field, unlike the character-list response,
 * so the tags after the list shift down by one.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomRightStateListRsp extends JceStruct {
	/**
	 * One-element template list that read uses to decode tag 0 as UserInfo structs.
	 */
	public static ArrayList<UserInfo> cache_userInfos;
	public ArrayList<UserInfo> userInfos;
	public long lTotal;
	public long lNextStartPos;

	static {
		UserInfo userInfo0 = new UserInfo();
		cache_userInfos = new ArrayList<>();
		cache_userInfos.add(userInfo0);
	}

	public GetRoomRightStateListRsp() {
		userInfos = null;
		lTotal = 0L;
		lNextStartPos = 0L;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		userInfos = (ArrayList) jceInputStream.read(cache_userInfos, 0, false);
		lTotal = jceInputStream.read(lTotal, 1, false);
		lNextStartPos = jceInputStream.read(lNextStartPos, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (userInfos != null) {
			jceOutputStream.write(userInfos, 0);
		}
		jceOutputStream.write(lTotal, 1);
		jceOutputStream.write(lNextStartPos, 2);
	}

	public GetRoomRightStateListRsp(ArrayList<UserInfo> userInfos, long lTotal, long lNextStartPos) {
		this.userInfos = userInfos;
		this.lTotal = lTotal;
		this.lNextStartPos = lNextStartPos;
	}

}
