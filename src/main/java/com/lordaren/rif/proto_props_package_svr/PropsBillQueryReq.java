/*
 * Request for a page of bill records, at tags 0 to 4: package id, user id, bill type, a DateSelect
 * date and a pass-back string. Its strPassBack mirrors the field of the same name in
 * PropsBillQueryRsp. The date and the two strings are written only when they are not null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsBillQueryReq extends JceStruct {

	public static int cache_billType;

	public static int cache_pkgId;

	/**
	 * This static DateSelect instance is given to the reader as the template for tag 3. Unlike the
	 * list templates, it is created inline.
	 */
	public static DateSelect cache_stDate = new DateSelect();

	//包ID，没权限不校验
	public int pkgId = 0;

	//用户ID
	public String strUserId = "";

	//账单类型: 0:道具; 1:Q点
	public int billType = 0;

	//查询日期
	public DateSelect stDate = null;

	//查询滚动下一页用，所有账单拉完或无效时置为""; 避免rsp、req中都需要加入查询条件数据结构;防止每一单独请求都需要大量的查询参数;和DB关键查询条件签名校验用
	//大部分情况下不需要使用
	public String strPassBack = "";

	public PropsBillQueryReq() {
	}

	public PropsBillQueryReq(int pkgId, String strUserId, int billType, DateSelect stDate, String strPassBack) {
		this.pkgId = pkgId;
		this.strUserId = strUserId;
		this.billType = billType;
		this.stDate = stDate;
		this.strPassBack = strPassBack;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.pkgId = _is.read(this.pkgId, 0, false);
		this.strUserId = _is.readString(1, false);
		this.billType = _is.read(this.billType, 2, false);
		this.stDate = (DateSelect) _is.read(cache_stDate, 3, false);
		this.strPassBack = _is.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.pkgId, 0);
		if (this.strUserId != null) {
			_os.write(this.strUserId, 1);
		}
		_os.write(this.billType, 2);
		// Leaving stDate null drops tag 3 from the written request entirely.
		if (this.stDate != null) {
			_os.write(this.stDate, 3);
		}
		if (this.strPassBack != null) {
			_os.write(this.strPassBack, 4);
		}
	}
}
