/*
 * Describes one prop as returned by a query: id, name, unit price, total count, detail records,
 * earliest expiry and an extension map. readFrom decodes tags 0 to 6 in order and writeTo emits
 * the same tags. The four long fields are always written. The name, list and map are left out when
 * they are null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_props_package_webapp.PackagePropsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

// 查询道具的时候返回的信息
public final class PackagePropsQueryItem extends JceStruct {

	/**
	 * This one-element static list is handed to the reader as the template for tag 4, and every
	 * instance shares it.
	 */
	public static ArrayList<PackagePropsInfo> cache_vctGift;
	static {
		cache_vctGift = new ArrayList<PackagePropsInfo>();
		PackagePropsInfo tmp = new PackagePropsInfo();
		cache_vctGift.add(tmp);
	}

	/**
	 * This static map is handed to the reader as the template for tag 6 and gives it the
	 * String-to-String shape.
	 */
	public static Map<String, String> cache_mapExt;
	static {
		cache_mapExt = new HashMap<String, String>();
		cache_mapExt.put("", "");
	}

	//道具id
	public long uPropId = 0L;

	//道具名
	public String strPropName = "";

	//礼物单价
	public long uGiftPrice = 0L;

	//礼物总数目
	public long uTotalNum = 0L;

	// 具体的道具信息, 按过期时间先后排序
	public ArrayList<PackagePropsInfo> vctGift = null;

	//最早过期时间, 如果没有过期时间属性或过期时间为0, 则表示没有过期时间
	public long uMinExpiredTime = 0L;

	//扩展字段, key = prop attr类型名, value = 具体属性值
	public Map<String, String> mapExt = null;

	public PackagePropsQueryItem() {
	}

	/**
	 * The constructor stores the given references without copying them, so later changes to the
	 * passed list or map show through this object.
	 */
	public PackagePropsQueryItem(long uPropId, String strPropName, long uGiftPrice, long uTotalNum, ArrayList<PackagePropsInfo> vctGift, long uMinExpiredTime, Map<String, String> mapExt) {
		this.uPropId = uPropId;
		this.strPropName = strPropName;
		this.uGiftPrice = uGiftPrice;
		this.uTotalNum = uTotalNum;
		this.vctGift = vctGift;
		this.uMinExpiredTime = uMinExpiredTime;
		this.mapExt = mapExt;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.uPropId = _is.read(this.uPropId, 0, false);
		this.strPropName = _is.readString(1, false);
		this.uGiftPrice = _is.read(this.uGiftPrice, 2, false);
		this.uTotalNum = _is.read(this.uTotalNum, 3, false);
		this.vctGift = (ArrayList<PackagePropsInfo>) _is.read(cache_vctGift, 4, false);
		this.uMinExpiredTime = _is.read(this.uMinExpiredTime, 5, false);
		this.mapExt = (Map<String, String>) _is.read(cache_mapExt, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uPropId, 0);
		// A null name, list or map is skipped rather than written, so a reader finds that tag
		// absent.
		if (this.strPropName != null) {
			_os.write(this.strPropName, 1);
		}
		_os.write(this.uGiftPrice, 2);
		_os.write(this.uTotalNum, 3);
		if (this.vctGift != null) {
			_os.write(this.vctGift, 4);
		}
		_os.write(this.uMinExpiredTime, 5);
		if (this.mapExt != null) {
			_os.write(this.mapExt, 6);
		}
	}
}
