/*
 * Pairs a user id (tag 0) with a previous session id (tag 1) in a JCE struct; it is the element
 * type of the report request's user list.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterSimpleUser extends JceStruct {
	public long lUserId = 0L;
	public String strPreSessionId = "";

	public GameCenterSimpleUser() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.lUserId = jceInputStream.readLong(this.lUserId, 0, false);
		this.strPreSessionId = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.lUserId, 0);
		// A null session id is skipped, so only the id at tag 0 is written.
		if (null != this.strPreSessionId) {
			jceOutputStream.writeString(this.strPreSessionId, 1);
		}

	}

	public GameCenterSimpleUser(long lUserId, String strPreSessionId) {
		this.lUserId = lUserId;
		this.strPreSessionId = strPreSessionId;
	}
}
