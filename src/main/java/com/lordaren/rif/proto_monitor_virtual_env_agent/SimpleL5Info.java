/*
 * A pair of integers, iMid and iCid, serialised as JCE tags 0 and 1; it is the element type of the
 * list in BatchGetVirtualEnvRouteReq.
 */
package com.lordaren.rif.proto_monitor_virtual_env_agent;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SimpleL5Info extends JceStruct
{
	public int iMid = 0;

	public int iCid = 0;

	public SimpleL5Info()
	{
	}

	public SimpleL5Info(int iMid, int iCid)
	{
		this.iMid = iMid;
		this.iCid = iCid;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// A missing tag keeps the field's current value, 0 for a new instance.
		this.iMid = _is.readInt(this.iMid, 0, false);
		this.iCid = _is.readInt(this.iCid, 1, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.writeInt(this.iMid, 0);
		_os.writeInt(iCid, 1);
	}
}
