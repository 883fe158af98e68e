/*
 * Wraps three strings, strReqName, strReqJson and strUniqueTag, at tags 0, 1 and 2. writeTo skips
 * any that is null, and readFrom reads them back in the same tag order.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 虚拟世界请求包体
 */
public final class VirtualWorldReq extends JceStruct {
	public String strReqName = "";
	public String strReqJson = "";
	public String strUniqueTag = "";

	public VirtualWorldReq() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strReqName = _is.readString(0, false);
		this.strReqJson = _is.readString(1, false);
		this.strUniqueTag = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Each null check is independent, so a message can carry any subset of the three tags,
		// including none.
		if (null != this.strReqName) {
			_os.write(this.strReqName, 0);
		}
		if (null != this.strReqJson) {
			_os.write(this.strReqJson, 1);
		}
		if (null != this.strUniqueTag) {
			_os.write(this.strUniqueTag, 2);
		}
	}

	public VirtualWorldReq(String strReqName, String strReqJson, String strUniqueTag) {
		this.strReqName = strReqName;
		this.strReqJson = strReqJson;
		this.strUniqueTag = strUniqueTag;
	}

}
