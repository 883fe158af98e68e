/*
 * Encodes an int item id at tag 0 and an optional string-to-string map at tag 1 to JCE, and
 * decodes them back. The static cache_mapExt is the template readObject uses to recover the map's
 * key and value types.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BuySkinReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iSkinItemId = 0;
    @Nullable
    public Map<String, String> mapExt = null;
    public static Map<String, String> cache_mapExt;

    public BuySkinReq() {
    }

    public BuySkinReq(int iSkinItemId) {
        this.iSkinItemId = iSkinItemId;
    }

    public BuySkinReq(int iSkinItemId, Map<String, String> mapExt) {
        this.iSkinItemId = iSkinItemId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The id keeps its current value, 0 for a fresh object, when tag 0 is absent.
        this.iSkinItemId = jceinputstream.readInt(this.iSkinItemId, 0, false);
        this.mapExt = (Map<String, String>) jceinputstream.readObject(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(this.iSkinItemId, 0);
        if (this.mapExt != null) {
            // The map is written only when non-null, so a default-constructed request encodes the
            // id alone.
            jceoutputstream.writeMap(this.mapExt, 1);
        }
    }

    static {
        // One entry gives the template its String key and String value types.
        cache_mapExt = new HashMap<>();
        ((HashMap<String, String>) cache_mapExt).put("", "");
    }
}
