/*
 * Describes a prop to be used, encoded at tags 0 to 3: its id, quantity, consume id and an
 * extension map. The id and quantity are always written. The consume id and map are written only
 * when they are not null. Nothing here checks the map keys suggested in the field note.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

// 使用道具的时候的道具信息
public final class PackagePropsUseItem extends JceStruct {

	/**
	 * This is the template map for tag 3 and fixes its String-to-String types.
	 */
	public static Map<String, String> cache_mapExt;
	static {
		cache_mapExt = new HashMap<String, String>();
		cache_mapExt.put("", "");
	}

	//道具id
	public long uPropId = 0L;

	//道具使用数量
	public long uNum = 0L;

	//消耗ID(可以用来做扣费时的订单ID)
	public String strConsumeId = "";

	//扩展字段
	//包ID，pkgId： "x"
	//订单ID， orderId： "x"
	//直播间ID roomId ： "x"
	//主播ID， anchorId： "x"
	public Map<String, String> mapExt = null;

	public PackagePropsUseItem() {
	}

	/**
	 * References are stored as given. uNum is not checked, so zero or any other long value passes
	 * through.
	 */
	public PackagePropsUseItem(long uPropId, long uNum, String strConsumeId, Map<String, String> mapExt) {
		this.uPropId = uPropId;
		this.uNum = uNum;
		this.strConsumeId = strConsumeId;
		this.mapExt = mapExt;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.uPropId = _is.read(this.uPropId, 0, false);
		this.uNum = _is.read(this.uNum, 1, false);
		this.strConsumeId = _is.readString(2, false);
		this.mapExt = (Map<String, String>) _is.read(cache_mapExt, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uPropId, 0);
		_os.write(this.uNum, 1);
		if (this.strConsumeId != null) {
			_os.write(this.strConsumeId, 2);
		}
		if (this.mapExt != null) {
			_os.write(this.mapExt, 3);
		}
	}
}
