/*
 * Request holding a String-to-byte-array map at tag 0. The map starts null, and writeTo leaves tag
 * 0 out until it is set.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceReader;
import codec.JceWriter;

public final class GetWorldTabReq extends JceStruct {
    /**
     * Sample map with one entry pairing a String key with a one-byte array. The static block puts
     * it in, and readObject uses it as the template for decoding tag 0.
     */
    public static Map<String, byte[]> cache_mapPassback = new HashMap();
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, byte[]> mapPassback;

    static {
        cache_mapPassback.put("", new byte[]{0});
    }

    public GetWorldTabReq() {
        this.mapPassback = null;
    }

    public GetWorldTabReq(Map<String, byte[]> map) {
        this.mapPassback = map;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.mapPassback = (Map) reader.readObject(cache_mapPassback, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        Map<String, byte[]> map = this.mapPassback;
        if (map != null) {
            writer.writeMap(map, 0);
        }
    }
}
