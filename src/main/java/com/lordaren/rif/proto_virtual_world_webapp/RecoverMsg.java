/*
 * Holds two strings, cmd at tag 0 and paramRecover at tag 1. Each is serialized only when it is
 * non-null, so either tag may be absent from the output.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecoverMsg extends JceStruct {
	public String cmd = "";
	public String paramRecover = "";

	public RecoverMsg() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Read order follows the tags written in writeTo.
		this.cmd = _is.readString(0, false);
		this.paramRecover = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.cmd) {
			_os.write(this.cmd, 0);
		}
		if (null != this.paramRecover) {
			_os.write(this.paramRecover, 1);
		}
	}

	public RecoverMsg(String cmd, String paramRecover) {
		this.cmd = cmd;
		this.paramRecover = paramRecover;
	}
}
