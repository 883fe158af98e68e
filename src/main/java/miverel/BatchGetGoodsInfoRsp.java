/*
 * Holds a JCE reply that maps goods ids to SvrShopGoodsItem records, along with a trace id string
 * and a long update timestamp. Both readFrom and writeTo place the trace id at tag 0, the map at 1
 * and the timestamp at 2, so the two methods must keep the same tag numbers for a round trip to
 * work. writeTo skips a null trace id or map, but it always writes lUpdateTs.
 */
package miverel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetGoodsInfoRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Type sample for decoding tag 1, holding one Long key paired with a default SvrShopGoodsItem,
     * shared by all instances.
     */
    public static Map<Long, SvrShopGoodsItem> cache_mapGoodsInfo = new HashMap<>();
    @Nullable
    public Map<Long, SvrShopGoodsItem> mapGoodsInfo;
    @Nullable
    public String strTraceId;
    public long lUpdateTs = 0;

    static {
        cache_mapGoodsInfo.put(0L, new SvrShopGoodsItem());
    }

    public BatchGetGoodsInfoRsp() {
        // The no-arg form starts the trace id as an empty string rather than null, so writeTo
        // still emits tag 0 for it.
        this.strTraceId = "";
        this.mapGoodsInfo = null;
    }

    public BatchGetGoodsInfoRsp(String strTraceId) {
        this.mapGoodsInfo = null;
        this.lUpdateTs = 0;
        this.strTraceId = strTraceId;
    }

    public BatchGetGoodsInfoRsp(String strTraceId, Map<Long, SvrShopGoodsItem> mapGoodsInfo) {
        this.lUpdateTs = 0;
        this.strTraceId = strTraceId;
        this.mapGoodsInfo = mapGoodsInfo;
    }

    public BatchGetGoodsInfoRsp(String strTraceId, Map<Long, SvrShopGoodsItem> mapGoodsInfo, long lUpdateTs) {
        this.strTraceId = strTraceId;
        this.mapGoodsInfo = mapGoodsInfo;
        this.lUpdateTs = lUpdateTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.strTraceId = input.readString(0, false);
        this.mapGoodsInfo = (Map) input.read(cache_mapGoodsInfo, 1, false);
        this.lUpdateTs = input.read(this.lUpdateTs, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            output.write(strTraceId, 0);
        }
        Map<Long, SvrShopGoodsItem> mapGoodsInfo = this.mapGoodsInfo;
        if (mapGoodsInfo != null) {
            output.write(mapGoodsInfo, 1);
        }
        output.write(this.lUpdateTs, 2);
    }
}
