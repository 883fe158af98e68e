/*
 * Response struct holding a map from integer keys to SeqData at tag 0 and a long uInterval at tag
 * 1. writeTo omits a null map but always writes uInterval, so the number is written even when it
 * stays at 0.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetNewerSequenceRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Integer, SeqData> mapSeq;
    public long uInterval;

    public GetNewerSequenceRsp() {
        this.uInterval = 0L;
    }

    public GetNewerSequenceRsp(Map<Integer, SeqData> mapSeq) {
        this.mapSeq = mapSeq;
        this.uInterval = 0L;
    }

    public GetNewerSequenceRsp(Map<Integer, SeqData> mapSeq, long uInterval) {
        this.mapSeq = mapSeq;
        this.uInterval = uInterval;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        this.mapSeq = (Map) readFrom.read(cache_mapSeq, 0, false);
        this.uInterval = readFrom.read(this.uInterval, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        if (this.mapSeq != null) {
            write.write(this.mapSeq, 0);
        }
        write.write(this.uInterval, 1);
    }

    /**
     * Declared after the methods but set up by the static initializer, so this one-entry sample
     * exists before any readFrom call passes it as the template for tag 0.
     */
    public static Map<Integer, SeqData> cache_mapSeq = new HashMap<>();

    static {
        // 初始化map成员变量
        cache_mapSeq.put(0, new SeqData());
    }
}
