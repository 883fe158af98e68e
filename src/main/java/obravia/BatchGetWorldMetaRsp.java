/*
 * Holds a map from string keys to WorldMeta values under JCE tag 0. writeTo writes nothing when
 * the map is null, and readFrom reads the tag as optional.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetWorldMetaRsp extends JceStruct {
    /**
     * Sample map with one empty-string key and a default WorldMeta. It is passed to the reader so
     * keys decode as strings and values as WorldMeta, and it is shared by every instance.
     */
    public static Map<String, WorldMeta> cache_mapWorldMeta;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, WorldMeta> mapWorldMeta;

    static {
        cache_mapWorldMeta = new HashMap<>();
        cache_mapWorldMeta.put("", new WorldMeta());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapWorldMeta = (Map) jceInputStream.read(cache_mapWorldMeta, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapWorldMeta != null) {
            jceOutputStream.write(this.mapWorldMeta, 0);
        }
    }

    public BatchGetWorldMetaRsp() {
        this.mapWorldMeta = null;
    }

    public BatchGetWorldMetaRsp(Map<String, WorldMeta> mapWorldMeta) {
        this.mapWorldMeta = mapWorldMeta;
    }
}
