/*
 * Detail record for one configured prop, at tags 0 to 4: price, name, an expire flag, an extension
 * map and an expiry time. The name and the map are left out on write when they are null. The other
 * three fields are always written.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsInfoItem extends JceStruct {

	public static Map<String, String> cache_mapExt;
	static {
		cache_mapExt = new HashMap<String, String>();
		cache_mapExt.put("", "");
	}

	//道具价格
	public long lPrice = 0L;

	//道具名称
	public String strPropName = "";

	//True: 过期不显示
	public boolean bExpire = true;

	//扩展
	public Map<String, String> mapExt = null;

	//道具过期时间
	public long uExpireTime = 0L;

	/**
	 * bExpire starts true, unlike bHasMore in PropsBillQueryRsp, so an item built with this
	 * constructor already has the flag set.
	 */
	public PropsInfoItem() {
	}

	public PropsInfoItem(long lPrice, String strPropName, boolean bExpire, Map<String, String> mapExt, long uExpireTime) {
		this.lPrice = lPrice;
		this.strPropName = strPropName;
		this.bExpire = bExpire;
		this.mapExt = mapExt;
		this.uExpireTime = uExpireTime;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.lPrice = _is.read(this.lPrice, 0, false);
		this.strPropName = _is.readString(1, false);
		this.bExpire = _is.read(this.bExpire, 2, false);
		// The map is decoded through cache_mapExt, the shared template that fixes its
		// String-to-String types.
		this.mapExt = (Map<String, String>) _is.read(cache_mapExt, 3, false);
		this.uExpireTime = _is.read(this.uExpireTime, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lPrice, 0);
		if (this.strPropName != null) {
			_os.write(this.strPropName, 1);
		}
		_os.write(this.bExpire, 2);
		if (this.mapExt != null) {
			_os.write(this.mapExt, 3);
		}
		_os.write(this.uExpireTime, 4);
	}
}
