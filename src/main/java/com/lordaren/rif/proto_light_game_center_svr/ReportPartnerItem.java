/*
 * Holds a partner id at tag 0 and a previous game session id at tag 1. It is used as the list
 * element type in the game status request, the session detail and the session meta info. Both
 * strings are read as optional.
 */
package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportPartnerItem extends JceStruct {

	public String strId = "";
	public String strPreGameSessionId = "";

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strId = jceInputStream.readString(0, false);
		this.strPreGameSessionId = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Each string is written only when non-null, so either tag can be absent on the wire.
		if (null != this.strId) {
			jceOutputStream.write(this.strId, 0);
		}
		if (null != this.strPreGameSessionId) {
			jceOutputStream.write(this.strPreGameSessionId, 1);
		}
	}

	public ReportPartnerItem() {
	}

	public ReportPartnerItem(final String strId, final String strPreGameSessionId) {
		this.strId = strId;
		this.strPreGameSessionId = strPreGameSessionId;
	}
}
