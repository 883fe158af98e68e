/*
 * Carries a map from long keys to RoomUserSnapshot values plus an update timestamp, encoded as JCE
 * tags 0 and 1. The map is skipped on write when null, while the timestamp is always written.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomSnapshot extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The static block fills this with one entry, key 0 and a default RoomUserSnapshot. It is
     * passed to the stream as the sample map when tag 0 is read, and readFrom casts the result
     * back to Map.
     */
    public static Map<Long, RoomUserSnapshot> cache_mapSnapshot = new HashMap<>();

    @Nullable
    public Map<Long, RoomUserSnapshot> mapSnapshot = null;
    public long uUpdateTs = 0L;

    public RoomSnapshot() {
    }

    public RoomSnapshot(Map<Long, RoomUserSnapshot> mapSnapshot) {
        this.mapSnapshot = mapSnapshot;
    }

    public RoomSnapshot(Map<Long, RoomUserSnapshot> mapSnapshot, long uUpdateTs) {
        this.mapSnapshot = mapSnapshot;
        this.uUpdateTs = uUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapSnapshot = (Map)jceInputStream.read(cache_mapSnapshot, 0, false);
        this.uUpdateTs = jceInputStream.read(this.uUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, RoomUserSnapshot> map = this.mapSnapshot;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        jceOutputStream.write(this.uUpdateTs, 1);
    }

    static {
        Long virtualMark = 0L;
        RoomUserSnapshot snapshot = new RoomUserSnapshot();
        cache_mapSnapshot.put(virtualMark, snapshot);
    }
}
