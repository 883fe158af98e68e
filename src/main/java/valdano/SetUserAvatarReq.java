/*
 * Submits an avatar choice as a JCE struct: an Integer-to-Integer map under tag 0 and an avatar
 * URL string under tag 1. The static block builds a one-entry prototype map, and readFrom hands it
 * to the reader so tag 0 decodes with Integer keys and values. writeTo leaves out either field
 * when it is null.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserAvatarReq extends JceStruct {
    public static Map<Integer, Integer> cache_mapSkinId;
    @Nullable
    public Map<Integer, Integer> mapSkinId = null;
    @Nullable
    public String strAvatarUrl = "";
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSkinId = (Map) jceInputStream.read(cache_mapSkinId, 0, false);
        this.strAvatarUrl = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, Integer> mapSkinId = this.mapSkinId;
        if (mapSkinId != null) {
            jceOutputStream.write(mapSkinId, 0);
        }
        String strAvatarUrl = this.strAvatarUrl;
        if (strAvatarUrl != null) {
            jceOutputStream.write(strAvatarUrl, 1);
        }
    }

    public SetUserAvatarReq() {
    }

    public SetUserAvatarReq(Map<Integer, Integer> mapSkinId) {
        this.mapSkinId = mapSkinId;
    }

    public SetUserAvatarReq(Map<Integer, Integer> mapSkinId, String strAvatarUrl) {
        this.mapSkinId = mapSkinId;
        this.strAvatarUrl = strAvatarUrl;
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapSkinId = hashMap;
        Integer num = 0;
        // One boxed 0 fills both the key and the value, giving the prototype map an Integer on
        // each side.
        hashMap.put(num, num);
    }
}
