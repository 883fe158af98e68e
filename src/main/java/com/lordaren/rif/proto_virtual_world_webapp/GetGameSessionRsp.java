/*
 * Carries a single server session string at tag 0. When it is null, writeTo emits nothing at all.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameSessionRsp extends JceStruct {
	public String strServerSession = "";

	public GetGameSessionRsp() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strServerSession) {
			_os.write(this.strServerSession, 0);
		}
	}

	public GetGameSessionRsp(String strServerSession) {
		this.strServerSession = strServerSession;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tag 0 here must match the tag used by writeTo above.
		this.strServerSession = _is.readString(0, false);
	}
}
