/*
 * Sends a single package name string to the monitor center as JCE tag 0. writeTo is declared
 * before the constructors here, but it pairs with readFrom only through the shared tag number 0,
 * so both must change together.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterMonitorAttrReq extends JceStruct
{
    public String strZhiYunPackageName;

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(strZhiYunPackageName != null)
            out.writeString(strZhiYunPackageName, 0);
    }

    public MonitorCenterMonitorAttrReq()
    {
        strZhiYunPackageName = "";
    }

    public MonitorCenterMonitorAttrReq(String strZhiYunPackageName)
    {
        this.strZhiYunPackageName = strZhiYunPackageName;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        strZhiYunPackageName = in.readString(0, false);
    }
}
