/*
 * Describes one monitored package entry, encoded under JCE tags 0 to 5: binary name, type, port, a
 * disable-monitor flag held as an int, package name and a pprof port. It is the element type of
 * the server list in MonitorCenterGetMetaDataRsp.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterPKGMetaDataVO extends JceStruct
{
    public String strBinName;
    public String strType;
    public int iPort;
    public int iDisableMonitor;
    public String strPKGName;
    public int iPProfPort;

    public MonitorCenterPKGMetaDataVO()
    {
        strBinName = "";
        strType = "";
        iPort = 0;
        iDisableMonitor = 0;
        strPKGName = "";
        iPProfPort = 0;
    }

    public MonitorCenterPKGMetaDataVO(String strBinName, String strType, int iPort, int iDisableMonitor, String strPKGName, int iPProfPort)
    {
        this.strBinName = strBinName;
        this.strType = strType;
        this.iPort = iPort;
        this.iDisableMonitor = iDisableMonitor;
        this.strPKGName = strPKGName;
        this.iPProfPort = iPProfPort;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        strBinName = in.readString(0, false);
        strType = in.readString(1, false);
        iPort = in.readInt(iPort, 2, false);
        iDisableMonitor = in.readInt(iDisableMonitor, 3, false);
        strPKGName = in.readString(4, false);
        iPProfPort = in.readInt(iPProfPort, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(strBinName != null)
            out.writeString(strBinName, 0);
        if(strType != null)
            out.writeString(strType, 1);
        // The three int fields are written on every call whatever their value, so tags 2, 3 and 5
        // are always present. The string tags 0, 1 and 4 are dropped when null.
        out.writeInt(iPort, 2);
        out.writeInt(iDisableMonitor, 3);
        if(strPKGName != null)
            out.writeString(strPKGName, 4);
        out.writeInt(iPProfPort, 5);
    }
}
