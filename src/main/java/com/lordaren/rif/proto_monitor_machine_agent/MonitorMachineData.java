/*
 * Holds one machine's CPU and memory usage figures plus a result code and error text, serialised
 * as JCE tags 0 to 5 in the same order by readFrom and writeTo. Both methods must keep each field
 * on the same tag and type for the two sides to agree.
 */
package com.lordaren.rif.proto_monitor_machine_agent;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorMachineData extends JceStruct
{
	public double dCPUUsedPercent = 0.0;
	public long lMemUsed = 0;
	public long lMemTotal = 0;
	public double dMemUsedPercent = 0.0;
	public int iRet = 0;
	public String strErr = "";

	public MonitorMachineData()
	{
	}

	public MonitorMachineData(double dCPUUsedPercent, long lMemUsed, long lMemTotal, double dMemUsedPercent, int iRet, String strErr)
	{
		this.dCPUUsedPercent = dCPUUsedPercent;
		this.lMemUsed = lMemUsed;
		this.lMemTotal = lMemTotal;
		this.dMemUsedPercent = dMemUsedPercent;
		this.iRet = iRet;
		this.strErr = strErr;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each primitive read passes the field's current value as the default, so a tag missing
		// from the stream leaves that field unchanged; for example, dCPUUsedPercent stays 0.0 on a
		// fresh object.
		this.dCPUUsedPercent = _is.readDouble(this.dCPUUsedPercent, 0, false);
		this.lMemUsed = _is.readLong(this.lMemUsed, 1, false);
		this.lMemTotal = _is.readLong(this.lMemTotal, 2, false);
		this.dMemUsedPercent = _is.readDouble(this.dMemUsedPercent, 3, false);
		this.iRet = _is.readInt(this.iRet, 4, false);
		this.strErr = _is.readString(5, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.writeDouble(this.dCPUUsedPercent, 0);
		_os.writeLong(this.lMemUsed, 1);
		_os.writeLong(this.lMemTotal, 2);
		_os.writeDouble(this.dMemUsedPercent, 3);
		_os.writeInt(iRet, 4);
		// Only strErr can be null, and a null one is left out of the stream rather than written.
		if (null != strErr) {
			_os.writeString(strErr, 5);
		}
	}
}
