/*
 * Wraps one map from String keys to Long values at tag 0; it is the value type of the mapSeq maps
 * in the sequence request and response. writeTo omits a null map, and readFrom decodes tag 0
 * against the static one-pair sample map.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SeqData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, Long> cache_mapStrReq = new HashMap<>();
    @Nullable
    public Map<String, Long> mapStrReq;

    static {
        // 初始化map成员变量
        cache_mapStrReq.put("", 0L);
    }

    public SeqData() {
        this.mapStrReq = null;
    }

    public SeqData(Map<String, Long> mapStrReq) {
        this.mapStrReq = mapStrReq;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        this.mapStrReq = (Map) readFrom.read(cache_mapStrReq, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        if (this.mapStrReq != null) {
            write.write(this.mapStrReq, 0);
        }
    }

}
