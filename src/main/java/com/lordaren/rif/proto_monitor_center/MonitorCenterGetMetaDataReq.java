/*
 * Sends a single binary name to the monitor center as JCE tag 0. The default constructor sets it
 * to an empty string, so the tag is written unless a caller passes null.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterGetMetaDataReq extends JceStruct
{
    public String strBinName;

    @Override
    public void readFrom(JceInputStream in)
    {
        strBinName = in.readString(0, false);
    }

    public MonitorCenterGetMetaDataReq()
    {
        strBinName = "";
    }

    public MonitorCenterGetMetaDataReq(String strBinName)
    {
        this.strBinName = strBinName;
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(strBinName != null)
            out.writeString(strBinName, 0);
    }
}
