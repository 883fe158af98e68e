/*
 * Request with one field, the package id at tag 0, which is always written because it is a
 * primitive int.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 查询后台配置的道具详细信息, 通过轻应用后台配置
public final class PropsInfoCBQueryReq extends JceStruct {

	public static int cache_pkgId;

	// 包ID
	public int pkgId = 0;

	public PropsInfoCBQueryReq() {
	}

	/**
	 * The constructor stores pkgId as given, with no range check.
	 */
	public PropsInfoCBQueryReq(int pkgId) {
		this.pkgId = pkgId;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.pkgId = _is.read(this.pkgId, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.pkgId, 0);
	}
}
