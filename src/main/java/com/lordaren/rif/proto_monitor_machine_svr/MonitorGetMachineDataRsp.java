/*
 * Response struct for machine data, with a map of MonitorMachineData entries at JCE tag 0 and two
 * average usage figures at tags 1 and 2. readFrom and writeTo must use the same tags and types for
 * each field.
 */
package com.lordaren.rif.proto_monitor_machine_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_monitor_machine_agent.MonitorMachineData;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorGetMachineDataRsp extends JceStruct
{
	/**
	 * Shared static sample map, filled once in the static block with an empty-string key and a
	 * default MonitorMachineData. It is passed to readObject so the reader knows the key and value
	 * types, and it does not hold decoded data.
	 */
	public static Map<String, MonitorMachineData> cache_mapMachineData;

	static {
		cache_mapMachineData = new HashMap<String, MonitorMachineData>();
		MonitorMachineData _element = new MonitorMachineData();
		cache_mapMachineData.put("", _element);
	}

	public Map<String, MonitorMachineData> mapMachineData = null;

	public double dAverCPUUsage = 0.0;

	public double dAverMemUsage = 0.0;

	public MonitorGetMachineDataRsp()
	{
	}

	public MonitorGetMachineDataRsp(Map<String, MonitorMachineData> mapMachineData, double dAverCPUUsage, double dAverMemUsage)
	{
		this.mapMachineData = mapMachineData;
		this.dAverCPUUsage = dAverCPUUsage;
		this.dAverMemUsage = dAverMemUsage;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The result is cast unchecked, so this relies on readObject producing the same key and
		// value types as the sample map.
		this.mapMachineData = (Map<String, MonitorMachineData>) _is.readObject(cache_mapMachineData, 0, false);
		this.dAverCPUUsage = _is.readDouble(this.dAverCPUUsage, 1, false);
		this.dAverMemUsage = _is.readDouble(this.dAverMemUsage, 2, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null map is omitted, so tag 0 is absent, while tags 1 and 2 are still written.
		if (null != mapMachineData) {
			_os.writeMap(mapMachineData, 0);
		}
		_os.writeDouble(this.dAverCPUUsage, 1);
		_os.writeDouble(this.dAverMemUsage, 2);
	}
}
