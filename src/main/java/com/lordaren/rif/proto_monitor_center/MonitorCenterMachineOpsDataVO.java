/*
 * Describes one machine's outer IP plus its data-center area, city name and numeric city id,
 * encoded under JCE tags 0 to 3. It is the value type of the map in
 * MonitorCenterBatchGetMachineOpsDataRsp.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterMachineOpsDataVO extends JceStruct
{
    public String strOutterIp;
    public long uIDCCityId;
    public String strIDCArea;
    public String strIDCCity;

    public MonitorCenterMachineOpsDataVO()
    {
        strOutterIp = "";
        uIDCCityId = 0L;
        strIDCArea = "";
        strIDCCity = "";
    }

    public MonitorCenterMachineOpsDataVO(String strOutterIp, long uIDCCityId, String strIDCArea, String strIDCCity)
    {
        this.strOutterIp = strOutterIp;
        this.uIDCCityId = uIDCCityId;
        this.strIDCArea = strIDCArea;
        this.strIDCCity = strIDCCity;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        strOutterIp = in.readString(0, false);
        // uIDCCityId is a Java long, so it uses the long codec, and its current value is the
        // fallback when tag 1 is absent.
        uIDCCityId = in.readLong(uIDCCityId, 1, false);
        strIDCArea = in.readString(2, false);
        strIDCCity = in.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(strOutterIp != null)
            out.writeString(strOutterIp, 0);
        // The long is written on every call, while the three strings are dropped from the output
        // when null.
        out.writeLong(uIDCCityId, 1);
        if(strIDCArea != null)
            out.writeString(strIDCArea, 2);
        if(strIDCCity != null)
            out.writeString(strIDCCity, 3);
    }
}
