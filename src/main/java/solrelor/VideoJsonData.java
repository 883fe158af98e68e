/*
 * Holds a video URL, a cover and a String-to-String extension map, encodes them as optional JCE
 * tags 0, 1 and 2, and reads them back in the same order.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VideoJsonData extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, String> cache_mapExt = new HashMap();
    //视频地址
    @Nullable
    public String strUrl = "";
    //封面
    @Nullable
    public String strCover = "";
    //扩展字段
    @Nullable
    public Map<String, String> mapExt = null;

    static {
        // The single empty-string entry gives read a sample key and value type for the map at tag
        // 2; cache_mapExt is shared by all instances.
        cache_mapExt.put("", "");
    }

    public VideoJsonData() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUrl = jceInputStream.readString(0, false);
        this.strCover = jceInputStream.readString(1, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped, so a default-constructed instance writes only tags 0 and 1,
        // both as empty strings.
        String strUrl = this.strUrl;
        if (strUrl != null) {
            jceOutputStream.write(strUrl, 0);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 1);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 2);
        }
    }

    public VideoJsonData(String strUrl) {
        this.strCover = "";
        this.mapExt = null;
        this.strUrl = strUrl;
    }

    public VideoJsonData(String strUrl, String strCover) {
        this.mapExt = null;
        this.strUrl = strUrl;
        this.strCover = strCover;
    }

    /**
     * The map is stored by reference, so changes the caller later makes to it reach the next
     * writeTo.
     */
    public VideoJsonData(String strUrl, String strCover, Map<String, String> mapExt) {
        this.strUrl = strUrl;
        this.strCover = strCover;
        this.mapExt = mapExt;
    }
}
