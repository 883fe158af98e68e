/*
 * Wraps an ImMsg together with a group ID and an agent IP string as JCE tags 0, 1 and 2, writing
 * each one only when it is non-null. readFrom uses the static cache_msg as the prototype for
 * decoding the nested message in tag 1.
 */
package com.lordaren.rif.proto_svr_room_im;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendMsgReq extends JceStruct {

	public String strKGroupId;
	public ImMsg msg;
	public String strAgentIp;
	public static ImMsg cache_msg;

	public SendMsgReq() {
		this.strKGroupId = "";
		this.msg = null;
		this.strAgentIp = "";
	}

	@Override
	public void readFrom(JceInputStream jcereadstream) {
		this.strKGroupId = jcereadstream.readString(0, false);
		// Static blocks run when the class is initialized, before any instance exists, so
		// cache_msg is already set here even though its block comes last in the class.
		this.msg = (ImMsg) jcereadstream.readStruct(cache_msg, 1, false);
		this.strAgentIp = jcereadstream.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (null != this.strKGroupId) {
			jceoutputstream.writeString(this.strKGroupId, 0);
		}

		if (null != this.msg) {
			jceoutputstream.writeStruct(this.msg, 1);
		}

		if (null != this.strAgentIp) {
			jceoutputstream.writeString(this.strAgentIp, 2);
		}

	}

	public SendMsgReq(String strKGroupId, ImMsg msg, String strAgentIp) {
		this.strKGroupId = strKGroupId;
		this.msg = msg;
		this.strAgentIp = strAgentIp;
	}

	static {
		cache_msg = new ImMsg();
	}
}
