/*
 * Carries a map from Integer keys to String values and the uUid string, encoded in JCE as tags 0
 * and 1. writeTo leaves out whichever field is null, and readFrom reads both tags as optional,
 * using the static cache map as the decoding sample for the map.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserPortraitReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SetUserPortraitReq() {
        this.mapUserPortrait = null;
        this.uUid = "";
    }

    public SetUserPortraitReq(Map<Integer, String> mapUserPortrait) {
        this.uUid = "";
        this.mapUserPortrait = mapUserPortrait;
    }

    public SetUserPortraitReq(Map<Integer, String> mapUserPortrait, String uUid) {
        this.mapUserPortrait = mapUserPortrait;
        this.uUid = uUid;
    }

    @Nullable
    public Map<Integer, String> mapUserPortrait;
    /**
     * Static sample holding one Integer key and one String value, filled in the static block, so
     * the decoder knows the erased map's types.
     */
    public static Map<Integer, String> cache_mapUserPortrait;

    @Nullable
    public String uUid;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUserPortrait = (Map) jceInputStream.read(cache_mapUserPortrait, 0, false);
        this.uUid = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, String> mapUserPortrait = this.mapUserPortrait;
        if (mapUserPortrait != null) {
            jceOutputStream.write(mapUserPortrait, 0);
        }
        String uUid = this.uUid;
        if (uUid != null) {
            jceOutputStream.write(uUid, 1);
        }
    }

    static {
        Map<Integer, String> cache = new HashMap<>();
        cache_mapUserPortrait = cache;
        cache.put(0, "");
    }
}
