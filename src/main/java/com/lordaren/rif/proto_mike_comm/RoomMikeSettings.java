/*
 * Wraps a single mute flag that is always written as tag 0, read back from tag 0, and set to true
 * by the no-arg constructor.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 房间麦位相关配置
 */
public final class RoomMikeSettings extends JceStruct {

	public boolean bMute;

	public RoomMikeSettings() {
		bMute = true;
	}

	public RoomMikeSettings(boolean bMute) {
		this.bMute = bMute;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		bMute = jceinputstream.read(bMute, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(bMute, 0);
	}
}
