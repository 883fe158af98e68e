/*
 * Wraps an optional String-to-String extension map as a JCE struct with a single field under tag
 * 0. writeTo skips the tag when the map is null.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserAvatarReq extends JceStruct {
    public static Map<String, String> cache_mapExt;
    @Nullable
    public Map<String, String> mapExt = null;
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 0);
        }
    }

    public GetUserAvatarReq() {
    }

    public GetUserAvatarReq(Map<String, String> mapExt) {
        this.mapExt = mapExt;
    }

    static {
        // The prototype map holds one String-to-String entry, which tells the reader the key and
        // value types to decode for tag 0.
        HashMap hashMap = new HashMap();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }
}
