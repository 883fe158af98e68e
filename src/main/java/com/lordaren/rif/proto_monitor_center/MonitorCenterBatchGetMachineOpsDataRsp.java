/*
 * Carries a map from string keys to MonitorCenterMachineOpsDataVO records under JCE tag 0.
 * Decoding relies on cache_mapOpsVO, whose single entry gives readContainer the key type and a VO
 * instance to decode each value as that struct.
 */
package com.lordaren.rif.proto_monitor_center;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MonitorCenterBatchGetMachineOpsDataRsp extends JceStruct
{
    public Map<String, MonitorCenterMachineOpsDataVO> mapOpsVO;
    public static Map<String, MonitorCenterMachineOpsDataVO> cache_mapOpsVO;

    @Override
    public void readFrom(JceInputStream in)
    {
        mapOpsVO = (Map)in.readContainer(cache_mapOpsVO, 0, false);
    }

    public MonitorCenterBatchGetMachineOpsDataRsp()
    {
        mapOpsVO = null;
    }

    public MonitorCenterBatchGetMachineOpsDataRsp(Map<String, MonitorCenterMachineOpsDataVO> mapOpsVO)
    {
        this.mapOpsVO = mapOpsVO;
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        // A null map is skipped entirely rather than written as an empty map.
        if(mapOpsVO != null)
            out.writeMap(mapOpsVO, 0);
    }

    static 
    {
        cache_mapOpsVO = new HashMap<>();
        MonitorCenterMachineOpsDataVO vo = new MonitorCenterMachineOpsDataVO();
        cache_mapOpsVO.put("", vo);
    }
}
