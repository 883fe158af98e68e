/*
 * Wraps one WorldUserMeta at tag 0. writeTo sends it only when it is set, and readFrom decodes it
 * into stMeta.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 退出房间返回包体
 */
public final class ExitRoomRsp extends JceStruct {
	/**
	 * Single static instance shared by every ExitRoomRsp and passed to read as the template for
	 * decoding tag 0.
	 */
	public static WorldUserMeta cache_stMeta = new WorldUserMeta();
	public WorldUserMeta stMeta = null;

	public ExitRoomRsp() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.stMeta) {
			_os.write(this.stMeta, 0);
		}
	}

	public ExitRoomRsp(WorldUserMeta stMeta) {
		this.stMeta = stMeta;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.stMeta = (WorldUserMeta) _is.read(cache_stMeta, 0, false);
	}
}
