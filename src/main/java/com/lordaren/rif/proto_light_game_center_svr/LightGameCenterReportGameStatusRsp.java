/*
 * Response to a game-status report, holding a single game session id string at tag 0, which
 * readFrom reads as optional.
 */
package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LightGameCenterReportGameStatusRsp extends JceStruct {

	public String strGameSessionId = "";

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strGameSessionId = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// When the id is null, nothing is written, and the encoded struct has no fields.
		if (null != this.strGameSessionId) {
			jceOutputStream.write(this.strGameSessionId, 0);
		}
	}

	public LightGameCenterReportGameStatusRsp() {
	}

	public LightGameCenterReportGameStatusRsp(final String strGameSessionId) {
		this.strGameSessionId = strGameSessionId;
	}
}
