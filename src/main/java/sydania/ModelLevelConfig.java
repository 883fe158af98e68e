/*
 * Wraps a single map from long keys to SingleLevelConf records as a one-field JCE struct, read
 * from and written to tag 0.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModelLevelConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This shared one-entry map is used as a template: its key and value types tell the reader how
     * to decode each entry, since generic types are erased at runtime.
     */
    public static Map<Long, SingleLevelConf> cache_mapModelLevelConf;
    @Nullable
    public Map<Long, SingleLevelConf> mapModelLevelConf = null;

    static {
        cache_mapModelLevelConf = new HashMap<>();
        cache_mapModelLevelConf.put(0L, new SingleLevelConf());
    }

    public ModelLevelConfig() {
    }

    public ModelLevelConfig(Map<Long, SingleLevelConf> mapModelLevelConf) {
        this.mapModelLevelConf = mapModelLevelConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapModelLevelConf = (Map) jceInputStream.read(cache_mapModelLevelConf, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, SingleLevelConf> map = this.mapModelLevelConf;
        // A null map writes nothing, leaving tag 0 absent from the output.
        if (map != null) {
            jceOutputStream.writeMap(map, 0);
        }
    }
}
