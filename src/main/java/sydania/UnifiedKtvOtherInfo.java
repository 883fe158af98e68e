/*
 * Wraps an optional string-to-string extension map that writeTo writes as tag 0, leaving the tag
 * out entirely when the map is null; readFrom reads tag 0 back through the static sample map.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvOtherInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<String, String> mapExt = null;

    public UnifiedKtvOtherInfo() {
    }

    public UnifiedKtvOtherInfo(Map<String, String> mapExt) {
        this.mapExt = mapExt;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.mapExt) {
            _os.write(this.mapExt, 0);
        }
    }

    /**
     * Its one entry is the template that tells the map read the keys and values are strings.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        cache_mapExt.put("", "");
    }

    public void readFrom(JceInputStream _is) {
        this.mapExt = (Map<String, String>) _is.read(cache_mapExt, 0, false);
    }
}
