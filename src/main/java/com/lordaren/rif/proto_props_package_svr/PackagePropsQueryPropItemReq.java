/*
 * Request for details of specific props for one user, carrying the package id, user id and a list
 * of prop ids at tags 0, 1 and 2. The id list is decoded through a one-element Long template. Like
 * the user id, the list is left out on write when it is null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsQueryPropItemReq extends JceStruct {

	public static int cache_pkgId;

	/**
	 * This is the template list for tag 2, and its boxed Long element gives the element type for
	 * decoding.
	 */
	public static ArrayList<Long> cache_vecPropId;
	static {
		cache_vecPropId = new ArrayList<Long>();
		long tmp = 0;
		cache_vecPropId.add(tmp);
	}

	//包ID(没权限不校验)
	public int pkgId = 0;

	//用户ID
	public String strUserId = "";

	//查询的道具ID
	public ArrayList<Long> vecPropId = null;

	public PackagePropsQueryPropItemReq() {
	}

	/**
	 * The constructor keeps the id list by reference, so a caller that changes the list afterwards
	 * also changes the request.
	 */
	public PackagePropsQueryPropItemReq(int pkgId, String strUserId, ArrayList<Long> vecPropId) {
		this.pkgId = pkgId;
		this.strUserId = strUserId;
		this.vecPropId = vecPropId;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.pkgId = _is.read(this.pkgId, 0, false);
		this.strUserId = _is.readString(1, false);
		this.vecPropId = (ArrayList<Long>) _is.read(cache_vecPropId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.pkgId, 0);
		if (this.strUserId != null) {
			_os.write(this.strUserId, 1);
		}
		if (this.vecPropId != null) {
			_os.write(this.vecPropId, 2);
		}
	}
}
