/*
 * Wraps a map from Integer to Long at tag 0 for JCE encoding. The static cache_mapTime, seeded
 * with one 0 to 0L entry, gives readFrom the key and value types, and writeTo omits the map when
 * null.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinTimeRecord extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Integer, Long> cache_mapTime = new HashMap<>();
    @Nullable
    public Map<Integer, Long> mapTime = null;

    public JoinTimeRecord() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapTime = (Map)inputStream.readValue(cache_mapTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.mapTime != null) {
            outputStream.writeMap(this.mapTime, 0);
        }

    }

    public JoinTimeRecord(Map<Integer, Long> mapTime) {
        this.mapTime = mapTime;
    }

    static {
        // The Integer key and Long value of this entry set the types readValue decodes tag 0 into.
        cache_mapTime.put(0, 0L);
    }
}
