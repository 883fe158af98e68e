/*
 * Carries a user id at tag 0, a message string at tag 1 and an animation id at tag 2. The two
 * longs are always written; the string is written only when it is non-null.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendChatReq extends JceStruct {
	public long lUserId = 0;
	public String strMsg = "";
	public long lAnimationId = 0;

	public SendChatReq() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUserId = _is.read(this.lUserId, 0, false);
		this.strMsg = _is.readString(1, false);
		this.lAnimationId = _is.read(this.lAnimationId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUserId, 0);
		if (null != this.strMsg) {
			_os.write(this.strMsg, 1);
		}
		// Tag 2 is written after a tag 1 that may have been skipped, so the output can go straight
		// from tag 0 to tag 2.
		_os.write(this.lAnimationId, 2);
	}

	public SendChatReq(long lUserId, String strMsg, long lAnimationId) {
		this.lUserId = lUserId;
		this.strMsg = strMsg;
		this.lAnimationId = lAnimationId;
	}
}
