/*
 * Holds a reply with a trace id and a map from integer keys to boolean states, serialized under
 * tags 0 and 1. readFrom decodes tag 1 using a shared static sample map.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMemberSwitchRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances as a read template only. Its single entry, added in the static
     * block, tells the Jce reader the map's key and value types.
     */
    public static Map<Integer, Boolean> cache_MapSwitchStatus = new HashMap<>();
    @Nullable
    public String strTraceId = "";
    @Nullable
    public Map<Integer, Boolean> MapSwitchStatus = null;

    public RoomMemberSwitchRsp() {
    }

    public RoomMemberSwitchRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public RoomMemberSwitchRsp(String strTraceId, Map<Integer, Boolean> MapSwitchStatus) {
        this.strTraceId = strTraceId;
        this.MapSwitchStatus = MapSwitchStatus;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strTraceId) {
            os.write(this.strTraceId, 0);
        }
        if (null != this.MapSwitchStatus) {
            os.write(this.MapSwitchStatus, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
        this.MapSwitchStatus = (Map<Integer, Boolean>) is.read(cache_MapSwitchStatus, 1, false);
    }

    static {
        cache_MapSwitchStatus.put(0, false);
    }
}
