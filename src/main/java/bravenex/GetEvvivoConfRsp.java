/*
 * Holds a String-to-String map, mapUrl, at JCE tag 0. It reads the map using a shared static
 * sample map and writes it only when the field is non-null.
 */
package bravenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetEvvivoConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapUrl = new HashMap();
    @Nullable
    public Map<String, String> mapUrl;

    static {
        // The single placeholder entry gives the reader a key and value to infer the map's String
        // types from; the entry's contents are never used as data.
        cache_mapUrl.put("", "");
    }

    public GetEvvivoConfRsp() {
        this.mapUrl = null;
    }

    public GetEvvivoConfRsp(Map<String, String> mapUrl) {
        this.mapUrl = mapUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUrl = (Map) jceInputStream.read(cache_mapUrl, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, String> mapUrl = this.mapUrl;
        // A null map leaves tag 0 out of the output entirely, so a default-constructed instance
        // encodes to no fields.
        if (mapUrl != null) {
            jceOutputStream.write(mapUrl, 0);
        }
    }
}
