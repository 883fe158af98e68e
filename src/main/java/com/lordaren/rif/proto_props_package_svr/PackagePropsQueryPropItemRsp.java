/*
 * Reply to the per-prop query, holding a map from prop id to PackagePropsQueryItem as its only
 * field, at tag 0. When the map is null, writeTo emits no field at all.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsQueryPropItemRsp extends JceStruct {

	/**
	 * This template map has a single Long key and item value, which give the reader the key and
	 * value types.
	 */
	public static Map<Long, PackagePropsQueryItem> cache_mapPropsInfo;
	static {
		cache_mapPropsInfo = new HashMap<Long, PackagePropsQueryItem>();
		long key = 0;
		cache_mapPropsInfo.put(key, new PackagePropsQueryItem());
	}

	//道具信息列表, key = props id
	public Map<Long, PackagePropsQueryItem> mapPropsInfo = null;

	public PackagePropsQueryPropItemRsp() {
	}

	public PackagePropsQueryPropItemRsp(Map<Long, PackagePropsQueryItem> mapPropsInfo) {
		this.mapPropsInfo = mapPropsInfo;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.mapPropsInfo = (Map<Long, PackagePropsQueryItem>) _is.read(cache_mapPropsInfo, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.mapPropsInfo != null) {
			_os.write(this.mapPropsInfo, 0);
		}
	}
}
