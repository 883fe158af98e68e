/*
 * Holds one prop entry for the package service, and readFrom and writeTo convert it to and from a
 * tagged Jce stream. It carries the prop id, a list of per-instance detail records, a free flag
 * and a price. Both methods use tags 0 to 3 in the same order, so the sending and receiving sides
 * must agree on those numbers.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_props_package_webapp.PackagePropsInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

// 单个道具信息
public final class PackagePropsItem extends JceStruct {

	/**
	 * This static list holds one element and is passed to the stream reader as the template for
	 * decoding tag 1. Every instance shares it.
	 */
	public static ArrayList<PackagePropsInfo> cache_vctGiftInfo;
	static {
		cache_vctGiftInfo = new ArrayList<PackagePropsInfo>();
		PackagePropsInfo tmp = new PackagePropsInfo();
		cache_vctGiftInfo.add(tmp);
	}

	//道具id
	public long uPropId = 0L;

	//道具详细信息，同一个道具协可能会有多个(例如飞机),不同属性(到期时间等等）
	public ArrayList<PackagePropsInfo> vctGiftInfo = null;

	//道具是否免费 0非免费 非0 免费
	public long uIsFree = 0L;

	//道具价值
	public long LPrice = 0L;

	public PackagePropsItem() {
	}

	public PackagePropsItem(long uPropId, ArrayList<PackagePropsInfo> vctGiftInfo, long uIsFree, long LPrice) {
		this.uPropId = uPropId;
		this.vctGiftInfo = vctGiftInfo;
		this.uIsFree = uIsFree;
		this.LPrice = LPrice;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.uPropId = _is.read(this.uPropId, 0, false);
		this.vctGiftInfo = (ArrayList<PackagePropsInfo>) _is.read(cache_vctGiftInfo, 1, false);
		this.uIsFree = _is.read(this.uIsFree, 2, false);
		this.LPrice = _is.read(this.LPrice, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uPropId, 0);
		// Worked example: with vctGiftInfo null, only tags 0, 2 and 3 are written, and the list is
		// absent from the stream.
		if (this.vctGiftInfo != null) {
			_os.write(this.vctGiftInfo, 1);
		}
		_os.write(this.uIsFree, 2);
		_os.write(this.LPrice, 3);
	}
}
