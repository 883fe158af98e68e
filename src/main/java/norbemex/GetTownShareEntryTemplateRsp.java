/*
 * Response struct holding a single Integer-to-String map at tag 0. The map is decoded with
 * readValue against a static prototype map and encoded with writeMap only when it is not null.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownShareEntryTemplateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The static block puts the pair 0 to an empty string here, giving readValue a sample key and
     * value for tag 0.
     */
    public static Map<Integer, String> cache_mapTemplateInfo = new HashMap();
    @Nullable
    public Map<Integer, String> mapTemplateInfo = null;

    public GetTownShareEntryTemplateRsp() {
    }

    public GetTownShareEntryTemplateRsp(Map<Integer, String> mapTemplateInfo) {
        this.mapTemplateInfo = mapTemplateInfo;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.mapTemplateInfo = (Map)input.readValue(cache_mapTemplateInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        Map map = this.mapTemplateInfo;
        if (map != null) {
            output.writeMap(map, 0);
        }

    }

    static {
        Integer key = 0;
        cache_mapTemplateInfo.put(key, "");
    }
}
