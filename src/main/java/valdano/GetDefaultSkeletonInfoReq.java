/*
 * Carries only an optional string-to-string map at JCE tag 0. The static single-entry map is the
 * type template handed to the decoder.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDefaultSkeletonInfoReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<String, String> mapExt = null;
    public static Map<String, String> cache_mapExt;

    public GetDefaultSkeletonInfoReq() {
    }

    public GetDefaultSkeletonInfoReq(Map<String, String> mapExt) {
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The unchecked cast relies on cache_mapExt holding String keys and values.
        this.mapExt = (Map<String, String>) jceinputstream.readObject(cache_mapExt, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // A null map writes nothing, so a default-constructed request encodes as an empty struct.
        if (this.mapExt != null) {
            jceoutputstream.writeMap(this.mapExt, 0);
        }
    }

    static {
        // The one entry exists only to give the template its String key and value types.
        cache_mapExt = new HashMap<>();
        ((HashMap<String, String>) cache_mapExt).put("", "");
    }
}
