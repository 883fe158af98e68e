/*
 * Reply to the list query. It holds two lists of query items, one for props with a price and one
 * for props without, plus the time of the latest addition to each. Both lists are decoded through
 * static one-element template lists and may be null, in which case writeTo leaves their tags out.
 * The timestamps at tags 2 and 3 are always written.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsQueryListRsp extends JceStruct {

	/**
	 * This list is the template for tag 0, and its single PackagePropsQueryItem gives the element
	 * type. Building it runs PackagePropsQueryItem's static setup first.
	 */
	public static ArrayList<PackagePropsQueryItem> cache_vecGiftPropsInfo;
	static {
		cache_vecGiftPropsInfo = new ArrayList<PackagePropsQueryItem>();
		PackagePropsQueryItem tmp = new PackagePropsQueryItem();
		cache_vecGiftPropsInfo.add(tmp);
	}

	/**
	 * This is a separate template for tag 1, built the same way as cache_vecGiftPropsInfo.
	 */
	public static ArrayList<PackagePropsQueryItem> cache_vecFreePropsInfo;
	static {
		cache_vecFreePropsInfo = new ArrayList<PackagePropsQueryItem>();
		PackagePropsQueryItem tmp = new PackagePropsQueryItem();
		cache_vecFreePropsInfo.add(tmp);
	}

	//带价格的道具列表
	public ArrayList<PackagePropsQueryItem> vecGiftPropsInfo = null;

	//不带价格的道具列表
	public ArrayList<PackagePropsQueryItem> vecFreePropsInfo = null;

	//最近添加带价格的道具时间戳(秒)
	public long uLastAddGiftPropsTimeTs = 0L;

	//最近添加不带价格的道具时间戳(秒)
	public long uLastAddFreePropsTimeTs = 0L;

	public PackagePropsQueryListRsp() {
	}

	public PackagePropsQueryListRsp(ArrayList<PackagePropsQueryItem> vecGiftPropsInfo, ArrayList<PackagePropsQueryItem> vecFreePropsInfo, long uLastAddGiftPropsTimeTs, long uLastAddFreePropsTimeTs) {
		this.vecGiftPropsInfo = vecGiftPropsInfo;
		this.vecFreePropsInfo = vecFreePropsInfo;
		this.uLastAddGiftPropsTimeTs = uLastAddGiftPropsTimeTs;
		this.uLastAddFreePropsTimeTs = uLastAddFreePropsTimeTs;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		// readFrom decodes the two lists first and then the timestamps, in the same tag order that
		// writeTo uses.
		this.vecGiftPropsInfo = (ArrayList<PackagePropsQueryItem>) _is.read(cache_vecGiftPropsInfo, 0, false);
		this.vecFreePropsInfo = (ArrayList<PackagePropsQueryItem>) _is.read(cache_vecFreePropsInfo, 1, false);
		this.uLastAddGiftPropsTimeTs = _is.read(this.uLastAddGiftPropsTimeTs, 2, false);
		this.uLastAddFreePropsTimeTs = _is.read(this.uLastAddFreePropsTimeTs, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null list is skipped but an empty list is still written, so the two look different on
		// the wire.
		if (this.vecGiftPropsInfo != null) {
			_os.write(this.vecGiftPropsInfo, 0);
		}
		if (this.vecFreePropsInfo != null) {
			_os.write(this.vecFreePropsInfo, 1);
		}
		_os.write(this.uLastAddGiftPropsTimeTs, 2);
		_os.write(this.uLastAddFreePropsTimeTs, 3);
	}
}
