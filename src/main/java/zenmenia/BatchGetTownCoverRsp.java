/*
 * Carries a map from string keys to string cover values at JCE tag 0, left out of the stream when
 * null, as it is after the no-arg constructor.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTownCoverRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static Map<String, String> cache_mapCover;
    @Nullable
    public Map<String, String> mapCover;

    static {
        // The shared sample map holds one entry mapping an empty string to an empty string, giving
        // readFrom the key and value types for tag 0.
        HashMap<String, String> hashMap = new HashMap<>();
        cache_mapCover = hashMap;
        hashMap.put("", "");
    }

    public BatchGetTownCoverRsp() {
        this.mapCover = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.mapCover = (Map) in.read(cache_mapCover, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        Map<String, String> map = this.mapCover;
        if (map != null) {
            out.write(map, 0);
        }
    }

    public BatchGetTownCoverRsp(Map<String, String> mapCover) {
        this.mapCover = mapCover;
    }
}
