/*
 * Wraps one optional map from long keys to NewPosition records at JCE tag 0, read by readFrom and
 * written by writeTo.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MapPositionDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-entry map of 0L to a default NewPosition, which gives the reader the key and value types
     * for tag 0.
     */
    public static Map<Long, NewPosition> cache_d;

    @Nullable
    public Map<Long, NewPosition> d;

    public MapPositionDetail() {

        this.d = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.d = (Map<Long, NewPosition>)inputStream.read(MapPositionDetail.cache_d, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null map writes no tag 0 at all, rather than an empty map.
        if(this.d != null) {
            outputStream.write(this.d, 0);
        }
    }

    public MapPositionDetail(Map<Long, NewPosition> d) {

        this.d = d;
    }

    static {
        MapPositionDetail.cache_d = new HashMap<>();
        Long key = 0L;
        NewPosition newPosition = new NewPosition();
        MapPositionDetail.cache_d.put(key, newPosition);
    }
}
