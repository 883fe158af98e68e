/*
 * Carries two string-keyed maps, one to strings and one to byte arrays, encoded as JCE tags 0 and
 * 1. readFrom decodes each map against the matching static template map, which every instance
 * shares, and writeTo emits a map only when it is non-null. Both maps start null, so a default
 * instance writes nothing.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvExtraInfoRsp extends JceStruct {
    public static Map<String, String> cache_mapExt = new HashMap();
    public static Map<String, byte[]> cache_mapExtByte;
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, String> mapExt;
    @Nullable
    public Map<String, byte[]> mapExtByte;

    static {
        // Sample entries that tell the decoder the maps' key and value types
        cache_mapExt.put("", "");
        cache_mapExtByte = new HashMap();
        // The one-byte array marks the value type and carries no data.
        cache_mapExtByte.put("", new byte[1]);
    }

    public UnifiedKtvExtraInfoRsp() {
        this.mapExt = null;
        this.mapExtByte = null;
    }

    public UnifiedKtvExtraInfoRsp(Map<String, String> mapExt) {
        this.mapExt = null;
        this.mapExtByte = null;
        this.mapExt = mapExt;
    }

    public UnifiedKtvExtraInfoRsp(Map<String, String> mapExt, Map<String, byte[]> mapExtByte) {
        this.mapExt = null;
        this.mapExtByte = null;
        this.mapExt = mapExt;
        this.mapExtByte = mapExtByte;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both casts are unchecked; the maps' key and value types follow the templates passed to
        // read.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 0, false);
        this.mapExtByte = (Map) jceInputStream.read(cache_mapExtByte, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 0);
        }
        Map<String, byte[]> mapExtByte = this.mapExtByte;
        if (mapExtByte != null) {
            jceOutputStream.write(mapExtByte, 1);
        }
    }
}
