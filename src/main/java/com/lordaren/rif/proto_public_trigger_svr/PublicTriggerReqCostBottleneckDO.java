/*
 * Groups the cost metrics of one request: an overall PublicTriggerCostDO at tag 0 and a map of
 * per-key PublicTriggerCostDO entries at tag 1. Both fields are optional and are skipped on write
 * when null. The static cache objects give readFrom the types it must decode.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 封装单次请求中的各个耗时指标从而确定请求中的耗时热点
 */
public final class PublicTriggerReqCostBottleneckDO extends JceStruct {

    // 统计的一些原始量化指标
    public PublicTriggerCostDO stPublicTriggerCostDO = null;
    // 按 key 分组的耗时指标
    public Map<String , PublicTriggerCostDO> mapPublicTriggerJsonDataCost = null;

    public PublicTriggerReqCostBottleneckDO() {}

    @Override
    public void readFrom(JceInputStream _is) {
        this.stPublicTriggerCostDO = (PublicTriggerCostDO) _is.read(cache_stPublicTriggerCostDO, 0, false);
        // The unchecked cast relies on the stream building a map shaped like
        // cache_mapPublicTriggerJsonDataCost, with String keys and PublicTriggerCostDO values.
        this.mapPublicTriggerJsonDataCost = (Map<String , PublicTriggerCostDO>)_is.read(cache_mapPublicTriggerJsonDataCost, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stPublicTriggerCostDO) {
            _os.write(this.stPublicTriggerCostDO, 0);
        }
        if (null != this.mapPublicTriggerJsonDataCost) {
            _os.write(this.mapPublicTriggerJsonDataCost, 1);
        }
    }

    public PublicTriggerReqCostBottleneckDO(PublicTriggerCostDO stPublicTriggerCostDO, Map<String, PublicTriggerCostDO> mapPublicTriggerJsonDataCost) {
        this.stPublicTriggerCostDO = stPublicTriggerCostDO;
        this.mapPublicTriggerJsonDataCost = mapPublicTriggerJsonDataCost;
    }

    static public PublicTriggerCostDO cache_stPublicTriggerCostDO = new PublicTriggerCostDO();
    /**
     * The static block fills this map with one sample entry, so the reader sees both the key type
     * and the value type. It is shared by all instances, and nothing here adds to it beyond that
     * sample.
     */
    static public Map<String, PublicTriggerCostDO> cache_mapPublicTriggerJsonDataCost = new HashMap<String , PublicTriggerCostDO>();

    static {
        PublicTriggerCostDO costItem = new PublicTriggerCostDO();
        cache_mapPublicTriggerJsonDataCost.put("",costItem);    }
}
