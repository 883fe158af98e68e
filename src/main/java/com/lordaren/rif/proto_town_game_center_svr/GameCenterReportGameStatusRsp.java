/*
 * Answers a status report with a game session id (tag 0) and a conflicting game type code (tag 1),
 * encoded as a tagged JCE struct.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterReportGameStatusRsp extends JceStruct {
	public static int cache_emConflictGameType;
	public String strGameSessionId = "";
	public int emConflictGameType = 0;

	public GameCenterReportGameStatusRsp() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strGameSessionId = jceInputStream.readString(0, false);
		this.emConflictGameType = jceInputStream.readInt(this.emConflictGameType, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// A null session id is left out of the encoding, while the int at tag 1 is written on
		// every call.
		if (null != this.strGameSessionId) {
			jceOutputStream.writeString(this.strGameSessionId, 0);
		}

		jceOutputStream.writeInt(this.emConflictGameType, 1);
	}

	public GameCenterReportGameStatusRsp(String strGameSessionId, int emConflictGameType) {
		this.strGameSessionId = strGameSessionId;
		this.emConflictGameType = emConflictGameType;
	}
}
