/*
 * Request struct carrying one integer flag as JCE tag 0.
 */
package com.lordaren.rif.proto_monitor_machine_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorGetMachineDataReq extends JceStruct
{
	public int iFlag = 0;

	public MonitorGetMachineDataReq()
	{
	}

	public MonitorGetMachineDataReq(int iFlag)
	{
		this.iFlag = iFlag;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// If tag 0 is missing, iFlag keeps its current value, which is 0 on a new instance.
		this.iFlag = _is.readInt(this.iFlag, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.writeInt(iFlag, 0);
	}
}
