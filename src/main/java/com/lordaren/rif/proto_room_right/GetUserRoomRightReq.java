/*
 * Queries one user's rights in one room, identified by platform, room id and uid, with a query
 * type and a detail flag. Tags 0 to 4 follow the field order; only the room id is skipped on
 * write, and only when null.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomRightReq extends JceStruct {
	public static int cache_emPlatformId;
	public static int cache_queryType;
	public int emPlatformId;
	public String StrRoomId;
	public long lUid;
	public int queryType;
	public boolean bNeedDetail;

	public GetUserRoomRightReq() {
		emPlatformId = 0;
		StrRoomId = "";
		lUid = 0L;
		queryType = 0;
		// bNeedDetail defaults to true, and because readFrom uses the current value as fallback, a
		// message missing tag 4 decoded into a new instance keeps it true.
		bNeedDetail = true;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		emPlatformId = jceInputStream.read(emPlatformId, 0, false);
		StrRoomId = jceInputStream.readString(1, false);
		lUid = jceInputStream.read(lUid, 2, false);
		queryType = jceInputStream.read(queryType, 3, false);
		bNeedDetail = jceInputStream.read(bNeedDetail, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(emPlatformId, 0);
		if (StrRoomId != null) {
			jceOutputStream.write(StrRoomId, 1);
		}
		jceOutputStream.write(lUid, 2);
		jceOutputStream.write(queryType, 3);
		jceOutputStream.write(bNeedDetail, 4);
	}

	public GetUserRoomRightReq(int emPlatformId, String StrRoomId, long lUid, int queryType, boolean bNeedDetail) {
		this.emPlatformId = emPlatformId;
		this.StrRoomId = StrRoomId;
		this.lUid = lUid;
		this.queryType = queryType;
		this.bNeedDetail = bNeedDetail;
	}

}
