/*
 * Serializes an error code at tag 0 and its message at tag 1; readFrom and writeTo must use the
 * same tags.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 错误返回信息
 */
public final class ErrRsp extends JceStruct {
	public int iErrCode = 0;

	public String strErrMsg = "";

	public ErrRsp() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.iErrCode = _is.read(this.iErrCode, 0, false);
		this.strErrMsg = _is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.iErrCode, 0);
		// A null message is skipped, so the output then holds only tag 0.
		if (null != this.strErrMsg) {
			_os.write(this.strErrMsg, 1);
		}
	}

	public ErrRsp(int iErrCode, String strErrMsg) {
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
	}
}
