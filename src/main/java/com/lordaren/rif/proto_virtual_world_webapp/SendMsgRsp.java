/*
 * Carries a message string at tag 0 and a sender id at tag 1, the same layout as SendMsgReq.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendMsgRsp extends JceStruct {
	public String strMsg = "";
	public long lSenderId = 0;

	public SendMsgRsp() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strMsg = _is.readString(0, false);
		this.lSenderId = _is.read(this.lSenderId, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strMsg) {
			_os.write(this.strMsg, 0);
		}
		// The sender id is always written, so a null strMsg leaves only tag 1 in the output.
		_os.write(this.lSenderId, 1);
	}

	public SendMsgRsp(String strMsg, long lSenderId) {
		this.strMsg = strMsg;
		this.lSenderId = lSenderId;
	}
}
