/*
 * Response struct holding a list of SimpleIpInfo entries at JCE tag 0, decoded with readObject and
 * encoded with writeCollection.
 */
package com.lordaren.rif.proto_monitor_virtual_env_agent;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetVirtualEnvRouteRsp extends JceStruct
{
	/**
	 * Static one-element sample list given to readObject so it knows the element type; the default
	 * SimpleIpInfo inside carries no response data.
	 */
	public static ArrayList<SimpleIpInfo> cache_vecIpInfo;

	static {
		cache_vecIpInfo = new ArrayList<SimpleIpInfo>();
		SimpleIpInfo _element = new SimpleIpInfo();
		cache_vecIpInfo.add(_element);
	}

	public ArrayList<SimpleIpInfo> vecIpInfo = null;

	public BatchGetVirtualEnvRouteRsp()
	{
	}

	public BatchGetVirtualEnvRouteRsp(ArrayList<SimpleIpInfo> vecIpInfo)
	{
		this.vecIpInfo = vecIpInfo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vecIpInfo = (ArrayList<SimpleIpInfo>) _is.readObject(cache_vecIpInfo, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null list writes no tag 0 at all, whereas an empty list is still passed to
		// writeCollection.
		if (null != vecIpInfo) {
			_os.writeCollection(vecIpInfo, 0);
		}
	}
}
