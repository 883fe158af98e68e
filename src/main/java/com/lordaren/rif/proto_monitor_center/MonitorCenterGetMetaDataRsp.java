/*
 * Returns monitor metadata as three containers under JCE tags 0 to 2: a list of package metadata
 * records, a list of IP strings, and a map from string keys to GoMonitorAttrDO. readFrom decodes
 * each container with its matching static cache sample. writeTo emits only the containers that are
 * non-null, so a default instance encodes to nothing.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_monitor_obj.GoMonitorAttrDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterGetMetaDataRsp extends JceStruct
{
    public ArrayList<MonitorCenterPKGMetaDataVO> vecAllSvr;
    public ArrayList<String> vecAllIp;
    public Map<String, GoMonitorAttrDO> mapAttrDO;
    public static ArrayList<MonitorCenterPKGMetaDataVO> cache_vecAllSvr;
    public static ArrayList<String> cache_vecAllIp;
    public static Map<String, GoMonitorAttrDO> cache_mapAttrDO;

    @Override
    public void readFrom(JceInputStream in)
    {
        vecAllSvr = (ArrayList)in.readContainer(cache_vecAllSvr, 0, false);
        vecAllIp = (ArrayList)in.readContainer(cache_vecAllIp, 1, false);
        mapAttrDO = (Map)in.readContainer(cache_mapAttrDO, 2, false);
    }

    public MonitorCenterGetMetaDataRsp()
    {
        vecAllSvr = null;
        vecAllIp = null;
        mapAttrDO = null;
    }

    public MonitorCenterGetMetaDataRsp(ArrayList<MonitorCenterPKGMetaDataVO> vecAllSvr, ArrayList<String> vecAllIp, Map<String, GoMonitorAttrDO> mapAttrDO)
    {
        this.vecAllSvr = vecAllSvr;
        this.vecAllIp = vecAllIp;
        this.mapAttrDO = mapAttrDO;
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(vecAllSvr != null)
            out.writeCollection(vecAllSvr, 0);
        if(vecAllIp != null)
            out.writeCollection(vecAllIp, 1);
        if(mapAttrDO != null)
            out.writeMap(mapAttrDO, 2);
    }

    static 
    {
        // Each cache holds one sample element, which gives readContainer the element types for
        // tags 0, 1 and 2: MonitorCenterPKGMetaDataVO, String, and a String-to-GoMonitorAttrDO
        // pair.
        cache_vecAllSvr = new ArrayList<>();
        MonitorCenterPKGMetaDataVO vo = new MonitorCenterPKGMetaDataVO();
        cache_vecAllSvr.add(vo);
        cache_vecAllIp = new ArrayList<>();
        cache_vecAllIp.add("");
        cache_mapAttrDO = new HashMap<>();
        GoMonitorAttrDO attrDO = new GoMonitorAttrDO();
        cache_mapAttrDO.put("", attrDO);
    }
}
