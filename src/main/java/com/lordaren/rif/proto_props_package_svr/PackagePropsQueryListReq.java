/*
 * Request for a user's prop list, encoded as Jce tags 0 to 3: package id, user id, a free-only
 * filter and a prop-type filter. Only strUserId can be missing from the stream, and only when it
 * is null. The three numeric fields are always written.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsQueryListReq extends JceStruct {

	public static int cache_pkgId;

	//包ID，没权限不校验
	public int pkgId = 0;

	//用户ID
	public String strUserId = "";

	// 是否免费 0：查询所有, 1:查询免费道具
	public long uIsFree = 0L;

	// 道具类型 0 查询所有道具； 1 普通道具 ； 2 优惠券
	public int uPropType = 0;

	public PackagePropsQueryListReq() {
	}

	/**
	 * Worked example: the arguments (pkgId, "u", 1, 2) ask, per the field notes, for free props of
	 * the coupon type.
	 */
	public PackagePropsQueryListReq(int pkgId, String strUserId, long uIsFree, int uPropType) {
		this.pkgId = pkgId;
		this.strUserId = strUserId;
		this.uIsFree = uIsFree;
		this.uPropType = uPropType;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.pkgId = _is.read(this.pkgId, 0, false);
		this.strUserId = _is.readString(1, false);
		this.uIsFree = _is.read(this.uIsFree, 2, false);
		this.uPropType = _is.read(this.uPropType, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.pkgId, 0);
		if (this.strUserId != null) {
			_os.write(this.strUserId, 1);
		}
		_os.write(this.uIsFree, 2);
		_os.write(this.uPropType, 3);
	}
}
