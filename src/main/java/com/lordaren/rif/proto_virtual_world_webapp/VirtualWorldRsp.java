/*
 * Holds four strings, strRspName, strSvrTs, strRspJson and strUniqueTag, at tags 0 to 3. Each is
 * optional on output and is read back in tag order.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VirtualWorldRsp extends JceStruct {
	public String strRspName = "";
	public String strSvrTs = "";

	// 业务层JSON
	public String strRspJson = "";
	public String strUniqueTag = "";

	public VirtualWorldRsp() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRspName = _is.readString(0, false);
		this.strSvrTs = _is.readString(1, false);
		this.strRspJson = _is.readString(2, false);
		this.strUniqueTag = _is.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Each string is written only when non-null. A default object, with all fields empty but
		// non-null, writes all four tags, while each null field drops its own tag.
		if (null != this.strRspName) {
			_os.write(this.strRspName, 0);
		}
		if (null != this.strSvrTs) {
			_os.write(this.strSvrTs, 1);
		}
		if (null != this.strRspJson) {
			_os.write(this.strRspJson, 2);
		}
		if (null != this.strUniqueTag) {
			_os.write(this.strUniqueTag, 3);
		}
	}

	public VirtualWorldRsp(String strRspName, String strSvrTs, String strRspJson, String strUniqueTag) {
		this.strRspName = strRspName;
		this.strSvrTs = strSvrTs;
		this.strRspJson = strRspJson;
		this.strUniqueTag = strUniqueTag;
	}
}
