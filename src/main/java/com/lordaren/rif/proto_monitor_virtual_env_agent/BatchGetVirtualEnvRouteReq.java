/*
 * Request struct holding a list of SimpleL5Info pairs at JCE tag 0, decoded with readObject and
 * encoded with writeCollection.
 */
package com.lordaren.rif.proto_monitor_virtual_env_agent;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetVirtualEnvRouteReq extends JceStruct
{
	/**
	 * Static one-element sample list given to readObject so it knows the element type; the default
	 * element inside carries no request data.
	 */
	public static ArrayList<SimpleL5Info> cache_vecL5Info;

	static {
		cache_vecL5Info = new ArrayList<SimpleL5Info>();
		SimpleL5Info _element = new SimpleL5Info();
		cache_vecL5Info.add(_element);
	}

	public ArrayList<SimpleL5Info> vecL5Info = null;

	public BatchGetVirtualEnvRouteReq()
	{
	}

	public BatchGetVirtualEnvRouteReq(ArrayList<SimpleL5Info> vecL5Info)
	{
		this.vecL5Info = vecL5Info;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.vecL5Info = (ArrayList<SimpleL5Info>) _is.readObject(cache_vecL5Info, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null list writes no tag 0 at all, whereas an empty list is still passed to
		// writeCollection.
		if (null != vecL5Info) {
			_os.writeCollection(vecL5Info, 0);
		}
	}
}
