/*
 * Holds a basic skin JSON URL at tag 0 and a String-to-String map at tag 1 as a JCE struct.
 * Skeleton embeds two of these, at its tags 7 and 8.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SkeletonSkinSource extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapPicUrl;
    @Nullable
    public String strBasicSkinJsonUrl;
    @Nullable
    public Map<String, String> mapPicUrl;

    static {
        // One sample entry gives the tag 1 template its String key and value types. The template
        // is shared by every readFrom call.
        cache_mapPicUrl = new HashMap();
        cache_mapPicUrl.put("", "");
    }

    public SkeletonSkinSource() {
        this.strBasicSkinJsonUrl = "";
        this.mapPicUrl = null;
    }

    public SkeletonSkinSource(String strBasicSkinJsonUrl) {
        this.mapPicUrl = null;
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
    }

    public SkeletonSkinSource(String strBasicSkinJsonUrl, Map<String, String> mapPicUrl) {
        this.strBasicSkinJsonUrl = strBasicSkinJsonUrl;
        this.mapPicUrl = mapPicUrl;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strBasicSkinJsonUrl = _os.readString(0, false);
        this.mapPicUrl = (Map) _os.readMap(cache_mapPicUrl, 1, false);
    }

    /**
     * A default instance writes only tag 0, with an empty string, because its map is null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strBasicSkinJsonUrl != null) {
            _os.writeString(this.strBasicSkinJsonUrl, 0);
        }
        if (this.mapPicUrl != null) {
            _os.writeMap(this.mapPicUrl, 1);
        }
    }
}
