/*
 * Response to a follow request carrying one message string under JCE tag 0; writeTo drops the
 * string when it is null, and readFrom reads it back from tag 0.
 */
package com.lordaren.rif.proto_across_follow;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FollowRsp extends JceStruct {
	public String strMsg;

	public FollowRsp() {
		this.strMsg = "";
	}

	public FollowRsp(final String strMsg) {
		this.strMsg = strMsg;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.strMsg != null) {
			_os.write(this.strMsg, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strMsg = _is.readString(0, false);
	}
}
