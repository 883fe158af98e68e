/*
 * Returns a group ID string as JCE tag 0, which is skipped on write when null and read back as an
 * optional tag; the default constructor sets it to an empty string.
 */
package com.lordaren.rif.proto_svr_room_im;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendMsgRsp extends JceStruct {

	public  String strKGroupId;

	public SendMsgRsp() {
		this.strKGroupId = "";
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (null != this.strKGroupId) {
			jceoutputstream.writeString(this.strKGroupId, 0);
		}

	}

	public SendMsgRsp(String strKGroupId) {
		this.strKGroupId = strKGroupId;
	}

	@Override
	public void readFrom(JceInputStream jcereadstream) {
		this.strKGroupId = jcereadstream.readString(0, false);
	}

}
