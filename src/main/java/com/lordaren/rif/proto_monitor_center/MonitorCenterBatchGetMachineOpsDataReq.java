/*
 * Wraps a list of machine inner-IP strings as JCE tag 0 for a batch ops-data request. The static
 * cache list holds one string element that tells readContainer the element type when decoding.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterBatchGetMachineOpsDataReq extends JceStruct
{
    public ArrayList<String> vecMachineInnerIps;
    public static ArrayList<String> cache_vecMachineInnerIps;

    @Override
    public void readFrom(JceInputStream in)
    {
        vecMachineInnerIps = (ArrayList)in.readContainer(cache_vecMachineInnerIps, 0, false);
    }

    public MonitorCenterBatchGetMachineOpsDataReq()
    {
        // A default instance has a null list, so writeTo writes nothing and the encoded body is
        // empty.
        vecMachineInnerIps = null;
    }

    public MonitorCenterBatchGetMachineOpsDataReq(ArrayList<String> vecMachineInnerIps)
    {
        this.vecMachineInnerIps = vecMachineInnerIps;
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(vecMachineInnerIps != null)
            out.writeCollection(vecMachineInnerIps, 0);
    }

    static 
    {
        cache_vecMachineInnerIps = new ArrayList<>();
        cache_vecMachineInnerIps.add("");
    }
}
