/*
 * Wraps one WorldUserMeta at tag 0. writeTo omits it when it is null, and readFrom decodes it
 * using the shared static template.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 用户同步Meta的体
 */
public final class RefreshMetaReq extends JceStruct {
	/**
	 * Static, so this template object is shared by every RefreshMetaReq and used only as the type
	 * example for read.
	 */
	public static WorldUserMeta cache_stMeta = new WorldUserMeta();
	public WorldUserMeta stMeta = null;

	public RefreshMetaReq() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.stMeta) {
			_os.write(this.stMeta, 0);
		}
	}

	public RefreshMetaReq(WorldUserMeta stMeta) {
		this.stMeta = stMeta;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.stMeta = (WorldUserMeta) _is.read(cache_stMeta, 0, false);
	}

}
