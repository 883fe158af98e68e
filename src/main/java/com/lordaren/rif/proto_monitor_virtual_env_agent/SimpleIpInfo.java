/*
 * An IP string, a port held in a long and an error message, serialised as JCE tags 0, 1 and 2.
 * SimpleIpInfo is the element type of the list in BatchGetVirtualEnvRouteRsp.
 */
package com.lordaren.rif.proto_monitor_virtual_env_agent;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SimpleIpInfo extends JceStruct
{
	public String strIp = "";

	public long uPort = 0;

	public String strErrMsg = "";

	public SimpleIpInfo()
	{
	}

	public SimpleIpInfo(String strIp, long uPort, String strErrMsg)
	{
		this.strIp = strIp;
		this.uPort = uPort;
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strIp = _is.readString(0, false);
		// Only the port falls back to its current value when its tag is missing; the two strings
		// come straight from readString.
		this.uPort = _is.readLong(this.uPort, 1, false);
		this.strErrMsg = _is.readString(2, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null strings are skipped so their tags are absent, while the port tag is always written.
		if (null != strIp) {
			_os.writeString(strIp, 0);
		}
		_os.writeLong(this.uPort, 1);
		if (null != strErrMsg) {
			_os.writeString(strErrMsg, 2);
		}
	}
}
