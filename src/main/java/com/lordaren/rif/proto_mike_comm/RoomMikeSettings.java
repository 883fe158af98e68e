package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * 房间麦位相关配置
 */
public final class RoomMikeSettings extends JceStruct {

	public boolean bMute;

	public RoomMikeSettings() {
		// Defaults to muted when tag 0 is absent on decode.
		bMute = true;
	}

	public RoomMikeSettings(boolean bMute) {
		this.bMute = bMute;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		bMute = jceinputstream.j(bMute, 0, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.q(bMute, 0);
	}
}
