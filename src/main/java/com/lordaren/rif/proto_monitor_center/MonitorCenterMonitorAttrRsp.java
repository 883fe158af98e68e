/*
 * Returns one error message string as JCE tag 0. It defaults to an empty string, and writeTo skips
 * the tag only if a caller sets the field to null.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterMonitorAttrRsp extends JceStruct
{
    public String strErrMsg;

    public MonitorCenterMonitorAttrRsp()
    {
        strErrMsg = "";
    }

    public MonitorCenterMonitorAttrRsp(String strErrMsg)
    {
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        strErrMsg = in.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(strErrMsg != null)
            out.writeString(strErrMsg, 0);
    }
}
