/*
 * Holds one user id as a long at tag 0. writeTo always writes it, so a default object sends 0.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAllUserReq extends JceStruct {
	public long lUserId = 0;

	public GetAllUserReq() {
	}

	public GetAllUserReq(long lUserId) {
		this.lUserId = lUserId;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Uses the same tag 0 as writeTo.
		this.lUserId = _is.read(this.lUserId, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUserId, 0);
	}
}
