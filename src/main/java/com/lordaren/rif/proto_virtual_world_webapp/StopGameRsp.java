/*
 * Carries a single string at tag 0. writeTo emits nothing when it is null, and readFrom reads the
 * same tag back.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StopGameRsp extends JceStruct {
	public String strMsg = "";

	public StopGameRsp() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strMsg) {
			_os.write(this.strMsg, 0);
		}
	}

	public StopGameRsp(String strMsg) {
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strMsg = _is.readString(0, false);
	}
}
