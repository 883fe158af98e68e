/*
 * Builds an alarm request with a long alarm-type mask, a list of receiver strings, the message
 * text, a prefix flag and the sender's binary name, encoded under JCE tags 0 to 4. The long and
 * the boolean are written on every call, while the list and the strings are written only when
 * non-null. readFrom decodes the same tags in order, using cache_vecReceivers as the element-type
 * sample for the list.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterSendAlarmReq extends JceStruct
{
    public long uAlarmTypeMask;
    public ArrayList<String> vecReceivers;
    public String strMsg;
    public boolean bDisablePrefix;
    public String strSenderBinName;
    public static ArrayList<String> cache_vecReceivers;

    public MonitorCenterSendAlarmReq()
    {
        uAlarmTypeMask = 0L;
        // Unlike the strings, the receiver list starts null, so a default request carries no tag 1
        // until a list is supplied.
        vecReceivers = null;
        strMsg = "";
        bDisablePrefix = false;
        strSenderBinName = "";
    }

    public MonitorCenterSendAlarmReq(long uAlarmTypeMask, ArrayList<String> vecReceivers, String strMsg, boolean bDisablePrefix, String strSenderBinName)
    {
        this.uAlarmTypeMask = uAlarmTypeMask;
        this.vecReceivers = vecReceivers;
        this.strMsg = strMsg;
        this.bDisablePrefix = bDisablePrefix;
        this.strSenderBinName = strSenderBinName;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        uAlarmTypeMask = in.readLong(uAlarmTypeMask, 0, false);
        vecReceivers = (ArrayList)in.readContainer(cache_vecReceivers, 1, false);
        strMsg = in.readString(2, false);
        bDisablePrefix = in.readBoolean(bDisablePrefix, 3, false);
        strSenderBinName = in.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        out.writeLong(uAlarmTypeMask, 0);
        if(vecReceivers != null)
            out.writeCollection(vecReceivers, 1);
        if(strMsg != null)
            out.writeString(strMsg, 2);
        out.writeBoolean(bDisablePrefix, 3);
        if(strSenderBinName != null)
            out.writeString(strSenderBinName, 4);
    }

    static 
    {
        cache_vecReceivers = new ArrayList<>();
        cache_vecReceivers.add("");
    }
}
