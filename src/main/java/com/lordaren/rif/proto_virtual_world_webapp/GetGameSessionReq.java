/*
 * Pairs a user id (long, tag 0) with a client session string (tag 1). readFrom and writeTo handle
 * the fields in tag order.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameSessionReq extends JceStruct {
	public long lUserId = 0;

	public String strClientSession = "";

	public GetGameSessionReq() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUserId = _is.read(this.lUserId, 0, false);
		this.strClientSession = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUserId, 0);
		// A null session drops tag 1 from the output, while the id is written even when it is 0.
		if (null != this.strClientSession) {
			_os.write(this.strClientSession, 1);
		}
	}

	public GetGameSessionReq(long lUserId, String strClientSession) {
		this.lUserId = lUserId;
		this.strClientSession = strClientSession;
	}
}
