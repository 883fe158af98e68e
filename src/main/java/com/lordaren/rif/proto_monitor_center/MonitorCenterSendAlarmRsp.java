/*
 * Carries a single error-message string as tag 0 of a JCE struct, read and written by the two
 * overrides below.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterSendAlarmRsp extends JceStruct
{
	public String strErrMsg = "";

	public MonitorCenterSendAlarmRsp()
	{
	}

	public MonitorCenterSendAlarmRsp(String strErrMsg)
	{
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strErrMsg = _is.readString(0,false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null message writes nothing, so tag 0 is absent from the stream and the reader gets
		// whatever readString yields for a missing optional tag.
		if (null != strErrMsg) {
			_os.writeString(strErrMsg, 0);
		}
	}
}
