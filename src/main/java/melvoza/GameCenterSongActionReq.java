/*
 * Holds four optional strings, an int and an optional String-to-String map, and moves them to and
 * from the JCE tagged binary format. readFrom and writeTo use the same tag numbers, 0 to 5, so a
 * value written by one is read back into the same field by the other. Null fields are left out
 * when writing. The constructors fill unset strings with empty text and leave the map null, so a
 * default instance writes tags 0 to 4 and omits tag 5.
 */
package melvoza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterSongActionReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static int cache_action;
    /**
     * Shared sample map, filled once in the static block; readFrom passes it to the reader as the
     * template for the key and value types of tag 5.
     */
    public static Map<String, String> cache_mapExt;
    public int action;

    @Nullable
    public Map<String, String> mapExt;

    @Nullable
    public String strGameInstanceId;

    @Nullable
    public String strMikeId;

    @Nullable
    public String strRoomId;

    @Nullable
    public String strShowId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is read as optional (the false argument), so a missing tag does not stop
        // decoding; the tag numbers must stay equal to those in writeTo.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameInstanceId = jceInputStream.readString(2, false);
        this.strMikeId = jceInputStream.readString(3, false);
        // The current action is passed in as the fallback, so an absent tag 4 leaves it unchanged,
        // for example 0 after the default constructor.
        this.action = jceInputStream.read(this.action, 4, false);
        // The raw Map cast skips the generic check; the element types come from the sample in
        // cache_mapExt.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strGameInstanceId = this.strGameInstanceId;
        if (strGameInstanceId != null) {
            jceOutputStream.write(strGameInstanceId, 2);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 3);
        }
        // action is a primitive, so tag 4 is written on every call, even when it is 0.
        jceOutputStream.write(this.action, 4);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
    }

    static {
        // Builds the one-entry sample map once, when the class loads, before any instance can be
        // read.
        HashMap<String, String> hashMap = new HashMap<>();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }

    public GameCenterSongActionReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameInstanceId = "";
        this.strMikeId = "";
        this.action = 0;
        this.mapExt = null;
    }

    /**
     * Each shorter constructor takes a leading run of the fields in tag order and gives the rest
     * the same defaults as the no-argument one.
     */
    public GameCenterSongActionReq(String strRoomId) {
        this.strShowId = "";
        this.strGameInstanceId = "";
        this.strMikeId = "";
        this.action = 0;
        this.mapExt = null;
        this.strRoomId = strRoomId;
    }

    public GameCenterSongActionReq(String strRoomId, String strShowId) {
        this.strGameInstanceId = "";
        this.strMikeId = "";
        this.action = 0;
        this.mapExt = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GameCenterSongActionReq(String strRoomId, String strShowId, String strGameInstanceId) {
        this.strMikeId = "";
        this.action = 0;
        this.mapExt = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameInstanceId = strGameInstanceId;
    }

    public GameCenterSongActionReq(String strRoomId, String strShowId, String strGameInstanceId, String strMikeId) {
        this.action = 0;
        this.mapExt = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameInstanceId = strGameInstanceId;
        this.strMikeId = strMikeId;
    }

    public GameCenterSongActionReq(String strRoomId, String strShowId, String strGameInstanceId, String strMikeId, int action) {
        this.mapExt = null;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameInstanceId = strGameInstanceId;
        this.strMikeId = strMikeId;
        this.action = action;
    }

    /**
     * Stores the map reference as given, so later changes by the caller show up in what writeTo
     * sends.
     */
    public GameCenterSongActionReq(String strRoomId, String strShowId, String strGameInstanceId, String strMikeId, int action, Map<String, String> mapExt) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameInstanceId = strGameInstanceId;
        this.strMikeId = strMikeId;
        this.action = action;
        this.mapExt = mapExt;
    }
}
