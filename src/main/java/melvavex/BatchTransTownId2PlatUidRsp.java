/*
 * Wraps a map from Long keys to TransResult values as JCE tag 0, written by writeTo and rebuilt by
 * readFrom.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchTransTownId2PlatUidRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BatchTransTownId2PlatUidRsp() {
        this.mapTransResult = null;
    }

    public BatchTransTownId2PlatUidRsp(Map<Long, TransResult> mapTransResult) {
        this.mapTransResult = mapTransResult;
    }

    @Nullable
    public Map<Long, TransResult> mapTransResult;
    /**
     * Static sample map with one Long key and a default TransResult, built in the static block;
     * readFrom passes it so the decoder knows both the key and value types of the erased Map.
     */
    public static Map<Long, TransResult> cache_mapTransResult;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, TransResult> mapTransResult = this.mapTransResult;
        // A null map leaves the encoded struct empty.
        if (mapTransResult != null) {
            jceOutputStream.write(mapTransResult, 0);
        }
    }

    static {
        Map<Long, TransResult> cache = new HashMap<>();
        cache_mapTransResult = cache;
        cache.put(0L, new TransResult());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapTransResult = (Map) jceInputStream.read(cache_mapTransResult, 0, false);
    }
}
