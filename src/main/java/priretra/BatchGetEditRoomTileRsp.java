/*
 * Carries a map from string keys to GetEditRoomTileRsp results as tag 0 of a JCE message, decoded
 * by readFrom against a static sample map and encoded by writeTo only when the map is non-null.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetEditRoomTileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, GetEditRoomTileRsp> cache_mapEditRoomTileRsp = new HashMap();
    @Nullable
    public Map<String, GetEditRoomTileRsp> mapEditRoomTileRsp = null;

    public BatchGetEditRoomTileRsp() {
    }

    public BatchGetEditRoomTileRsp(Map<String, GetEditRoomTileRsp> mapEditRoomTileRsp) {
        this.mapEditRoomTileRsp = mapEditRoomTileRsp;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.mapEditRoomTileRsp = (Map) jceinputstream.read(cache_mapEditRoomTileRsp, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.mapEditRoomTileRsp != null) {
            jceoutputstream.write(this.mapEditRoomTileRsp, 0);
        }
    }

    static {
        // One entry with an empty key and a default GetEditRoomTileRsp lets the reader learn both
        // the key type and the value type.
        GetEditRoomTileRsp rsp = new GetEditRoomTileRsp();
        cache_mapEditRoomTileRsp.put("", rsp);
    }
}
