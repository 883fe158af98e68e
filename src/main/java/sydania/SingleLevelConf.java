/*
 * Wraps one string-to-string map as a JCE struct at tag 0; ModelLevelConfig uses it as the value
 * type of its map.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SingleLevelConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The static block assigns this shared template before adding its single entry, which gives
     * the reader the key and value types for tag 0. All instances share it.
     */
    public static Map<String, String> cache_mapSingleLevelConf;
    @Nullable
    public Map<String, String> mapSingleLevelConf = null;

    static {
        Map<String, String> map = new HashMap<>();
        cache_mapSingleLevelConf = map;
        map.put("", "");
    }

    public SingleLevelConf() {
    }

    public SingleLevelConf(Map<String, String> mapSingleLevelConf) {
        this.mapSingleLevelConf = mapSingleLevelConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSingleLevelConf = (Map) jceInputStream.read(cache_mapSingleLevelConf, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> map = this.mapSingleLevelConf;
        // A null map is not written, so tag 0 is then absent from the output.
        if (map != null) {
            jceOutputStream.writeMap(map, 0);
        }
    }
}
