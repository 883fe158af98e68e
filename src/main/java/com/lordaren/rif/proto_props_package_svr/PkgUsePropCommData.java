/*
 * Carries a map from prop id to the count left after use, as its single field at tag 0, and a null
 * map is not written.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PkgUsePropCommData extends JceStruct {

	/**
	 * This template map holds one Long-to-Long entry so that the reader knows both types.
	 */
	public static Map<Long, Long> cache_mapPropLeftNum;
	static {
		cache_mapPropLeftNum = new HashMap<Long, Long>();
		long key = 0;
		long value = 0;
		cache_mapPropLeftNum.put(key, value);
	}

	//道具ID列表, key = propId, value=使用该道具后剩余该道具数量
	public Map<Long, Long> mapPropLeftNum = null;

	public PkgUsePropCommData() {
	}

	/**
	 * Worked example: the map {7 -> 3} reports that 3 of prop 7 remain.
	 */
	public PkgUsePropCommData(Map<Long, Long> mapPropLeftNum) {
		this.mapPropLeftNum = mapPropLeftNum;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.mapPropLeftNum = (Map<Long, Long>) _is.read(cache_mapPropLeftNum, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.mapPropLeftNum != null) {
			_os.write(this.mapPropLeftNum, 0);
		}
	}
}
