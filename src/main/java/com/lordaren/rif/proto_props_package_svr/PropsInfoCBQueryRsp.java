/*
 * Reply mapping prop ids to PropsInfoItem details at tag 0, and writeTo emits nothing when the map
 * is null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsInfoCBQueryRsp extends JceStruct {

	/**
	 * This template map has one Long key and one PropsInfoItem value. Creating it loads
	 * PropsInfoItem and runs that class's own static template setup.
	 */
	public static Map<Long, PropsInfoItem> cache_mapPropsInfo;
	static {
		cache_mapPropsInfo = new HashMap<Long, PropsInfoItem>();
		long key = 0;
		cache_mapPropsInfo.put(key, new PropsInfoItem());
	}

	//道具详细信息, key = props id
	public Map<Long, PropsInfoItem> mapPropsInfo = null;

	public PropsInfoCBQueryRsp() {
	}

	public PropsInfoCBQueryRsp(Map<Long, PropsInfoItem> mapPropsInfo) {
		this.mapPropsInfo = mapPropsInfo;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.mapPropsInfo = (Map<Long, PropsInfoItem>) _is.read(cache_mapPropsInfo, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.mapPropsInfo != null) {
			_os.write(this.mapPropsInfo, 0);
		}
	}
}
