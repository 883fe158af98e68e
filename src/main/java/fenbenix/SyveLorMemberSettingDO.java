/*
 * Holds settings for a room and show, including a map from integer keys to boolean switch flags,
 * encoded as JCE tags 0 to 2. Unlike the string fields, the map starts out null in each
 * constructor that does not take it. writeTo therefore emits no tag 2 until a map is set or read.
 */
package fenbenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SyveLorMemberSettingDO extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * JCE decodes a map by taking its key and value types from a sample map. This static sample
     * holds one entry, Integer 0 mapped to Boolean false, to supply those types. Every instance's
     * readFrom shares this public mutable map, so altering its entry changes how all instances
     * decode tag 2.
     */
    public static Map<Integer, Boolean> cache_MapSwitchStatus = new HashMap<>();

    static {
        cache_MapSwitchStatus.put(0, Boolean.FALSE);
    }

    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowID;
    @Nullable
    public Map<Integer, Boolean> MapSwitchStatus;

    public SyveLorMemberSettingDO() {
        this.strRoomId = "";
        this.strShowID = "";
        this.MapSwitchStatus = null;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strRoomId = input.readString(0, false);
        this.strShowID = input.readString(1, false);
        this.MapSwitchStatus = (Map) input.read(cache_MapSwitchStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            output.write(strRoomId, 0);
        }
        String strShowID = this.strShowID;
        if (strShowID != null) {
            output.write(strShowID, 1);
        }
        Map<Integer, Boolean> map = this.MapSwitchStatus;
        if (map != null) {
            output.write(map, 2);
        }
    }

    public SyveLorMemberSettingDO(String strRoomId) {
        this.strShowID = "";
        this.MapSwitchStatus = null;
        this.strRoomId = strRoomId;
    }

    public SyveLorMemberSettingDO(String strRoomId, String strShowID) {
        this.MapSwitchStatus = null;
        this.strRoomId = strRoomId;
        this.strShowID = strShowID;
    }

    public SyveLorMemberSettingDO(String strRoomId, String strShowID, Map<Integer, Boolean> map) {
        this.strRoomId = strRoomId;
        this.strShowID = strShowID;
        this.MapSwitchStatus = map;
    }
}
