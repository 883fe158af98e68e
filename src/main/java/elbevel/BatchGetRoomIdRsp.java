/*
 * Response struct mapping each uid, a Long key, to a HomeRoomId, encoded as one map at JCE tag 0.
 * readFrom reads the map with the static cache_mapRoomId as the sample. writeTo emits tag 0 only
 * when the map is non-null.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRoomIdRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Map<Long, HomeRoomId> mapRoomId;
    public BatchGetRoomIdRsp() {
        this.mapRoomId = null;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.mapRoomId != null) {
            os.write(this.mapRoomId, 0);
        }

    }

    public BatchGetRoomIdRsp(Map<Long, HomeRoomId> mapRoomId) {
        this.mapRoomId = mapRoomId;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.mapRoomId = (Map)is.read(cache_mapRoomId, 0, false);
    }

    /**
     * Static sample map with one entry, 0L mapped to a default HomeRoomId, filled in the static
     * block below.
     */
    public static Map<Long, HomeRoomId> cache_mapRoomId = new HashMap();
    static {
        cache_mapRoomId.put(0L, new HomeRoomId());
    }
}
