/*
 * Carries a map from string keys to string values under tag 0 of a JCE struct. readFrom decodes it
 * using the shared cache map as a sample, and writeTo omits the tag when the map is null.
 */
package telratix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuBatchPlayUrlRsp extends JceStruct {
    @Nullable
    public Map<String, String> mapFileId2URL = null;
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapFileId2URL = new HashMap();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapFileId2URL = (Map)jceInputStream.read(cache_mapFileId2URL, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mapFileId2URL != null) {
            jceOutputStream.write(mapFileId2URL, 0);
        }

    }

    public QnuBatchPlayUrlRsp() {
    }

    public QnuBatchPlayUrlRsp(Map<String, String> mapFileId2URL) {
        this.mapFileId2URL = mapFileId2URL;
    }

    static {
        // Gives the shared sample map one String-to-String entry so that it is not empty.
        cache_mapFileId2URL.put("", "");
    }
}
