/*
 * Wraps a single UserRoomRightStruct result under tag 0, written only when non-null.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomRightRsp extends JceStruct {
	/**
	 * Default struct instance handed to read so tag 0 is decoded as a UserRoomRightStruct; the
	 * result is cast back to that type.
	 */
	public static UserRoomRightStruct cache_res;
	public UserRoomRightStruct res;

	static {
		UserRoomRightStruct userRoomRightStruct0 = new UserRoomRightStruct();
		cache_res = userRoomRightStruct0;
	}

	public GetUserRoomRightRsp() {
		res = null;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		res = (UserRoomRightStruct) jceInputStream.read(cache_res, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (res != null) {
			jceOutputStream.write(res, 0);
		}
	}

	public GetUserRoomRightRsp(UserRoomRightStruct res) {
		this.res = res;
	}

}
