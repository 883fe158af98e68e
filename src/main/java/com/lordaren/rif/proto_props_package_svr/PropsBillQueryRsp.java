/*
 * Reply holding one page of bill records, at tags 0 to 2: the list of PropsBillItem entries, a
 * has-more flag and a pass-back string. The list and the string are left out on write when they
 * are null. The flag is always written.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsBillQueryRsp extends JceStruct {

	/**
	 * This one-element template list gives PropsBillItem as the element type for tag 0.
	 */
	public static ArrayList<PropsBillItem> cache_vecPropsBill;
	static {
		cache_vecPropsBill = new ArrayList<PropsBillItem>();
		PropsBillItem tmp = new PropsBillItem();
		cache_vecPropsBill.add(tmp);
	}

	//涂单信息
	public ArrayList<PropsBillItem> vecPropsBill = null;

	//True: 该天还有更多数据
	public boolean bHasMore = false;

	//查询滚动下一页用，所有账单拉完或无效时置为""; 避免rsp、req中都需要加入查询条件数据结构;防止每一单独请求都需要大量的查询参数;和DB关键查询条件签名校验用
	public String strPassBack = "";

	public PropsBillQueryRsp() {
	}

	public PropsBillQueryRsp(ArrayList<PropsBillItem> vecPropsBill, boolean bHasMore, String strPassBack) {
		this.vecPropsBill = vecPropsBill;
		this.bHasMore = bHasMore;
		this.strPassBack = strPassBack;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.vecPropsBill = (ArrayList<PropsBillItem>) _is.read(cache_vecPropsBill, 0, false);
		// bHasMore starts false, so a newly built reply reports no further records until the flag
		// is set or read in.
		this.bHasMore = _is.read(this.bHasMore, 1, false);
		this.strPassBack = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.vecPropsBill != null) {
			_os.write(this.vecPropsBill, 0);
		}
		_os.write(this.bHasMore, 1);
		if (this.strPassBack != null) {
			_os.write(this.strPassBack, 2);
		}
	}
}
