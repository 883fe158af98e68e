/*
 * Carries a message string at tag 0 and a receiver id at tag 1; unlike the chat structs, the
 * string comes first.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendMsgReq extends JceStruct {
	public String strMsg = "";
	public long lReceiverId = 0;

	public SendMsgReq() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strMsg = _is.readString(0, false);
		this.lReceiverId = _is.read(this.lReceiverId, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strMsg) {
			_os.write(this.strMsg, 0);
		}
		// The receiver id is written even when the message was skipped, so a null message yields
		// output with tag 1 only.
		_os.write(this.lReceiverId, 1);
	}

	public SendMsgReq(String strMsg, long lReceiverId) {
		this.strMsg = strMsg;
		this.lReceiverId = lReceiverId;
	}
}
