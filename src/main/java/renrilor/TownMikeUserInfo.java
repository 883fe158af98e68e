/*
 * Describes one user entry in the voice list: a numeric uid, nickname, avatar URL, an integer
 * state code, a mike id, a game instance id and a string-to-string extension map, at tags 0
 * through 6. Each constructor sets a leading run of those fields in tag order and leaves the rest
 * at their defaults. writeTo always writes the two primitive fields and writes the strings and the
 * map only when they are non-null. readFrom reads every tag as optional and uses cache_mapExt as
 * the template for the map's key and value types.
 */
package renrilor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownMikeUserInfo extends JceStruct {
    public static int cache_emTownMikeStat;
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    @Nullable
    public String strNick = "";
    @Nullable
    public String strAvatarUrl = "";
    /**
     * Encoded as a plain int at tag 3, with no range check on read or write.
     */
    public int emTownMikeStat = 0;
    @Nullable
    public String strMikeId = "";
    @Nullable
    public String strGameInstanceId = "";
    @Nullable
    public Map<String, String> mapExt = null;

    /**
     * Shared template for tag 6, given one String-to-String sample entry in the static block;
     * instances never store into it.
     */
    public static Map<String, String> cache_mapExt;

    public TownMikeUserInfo() {
    }

    public TownMikeUserInfo(long uUid) {
        this.uUid = uUid;
    }

    public TownMikeUserInfo(long uUid, String strNick) {
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public TownMikeUserInfo(long uUid, String strNick, String strAvatarUrl) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
    }

    public TownMikeUserInfo(long uUid, String strNick, String strAvatarUrl, int emTownMikeStat) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emTownMikeStat = emTownMikeStat;
    }

    public TownMikeUserInfo(long uUid, String strNick, String strAvatarUrl, int emTownMikeStat, String strMikeId) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emTownMikeStat = emTownMikeStat;
        this.strMikeId = strMikeId;
    }

    public TownMikeUserInfo(long uUid, String strNick, String strAvatarUrl, int emTownMikeStat, String strMikeId, String strGameInstanceId) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emTownMikeStat = emTownMikeStat;
        this.strMikeId = strMikeId;
        this.strGameInstanceId = strGameInstanceId;
    }

    public TownMikeUserInfo(long uUid, String strNick, String strAvatarUrl, int emTownMikeStat, String strMikeId, String strGameInstanceId, Map<String, String> mapExt) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.emTownMikeStat = emTownMikeStat;
        this.strMikeId = strMikeId;
        this.strGameInstanceId = strGameInstanceId;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes its current field value as the fallback, so a missing tag 0
        // or 3 leaves uUid or emTownMikeStat unchanged, for example 0 after the no-argument
        // constructor.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.strAvatarUrl = jceInputStream.readString(2, false);
        this.emTownMikeStat = jceInputStream.read(this.emTownMikeStat, 3, false);
        this.strMikeId = jceInputStream.readString(4, false);
        this.strGameInstanceId = jceInputStream.readString(5, false);
        this.mapExt = (Map<String, String>) jceInputStream.read(cache_mapExt, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uUid and emTownMikeStat are primitives and are written unconditionally, so tags 0 and 3
        // are present in every encoding.
        jceOutputStream.write(this.uUid, 0);
        String nick = this.strNick;
        if (nick != null) {
            jceOutputStream.write(nick, 1);
        }
        String avatarUrl = this.strAvatarUrl;
        if (avatarUrl != null) {
            jceOutputStream.write(avatarUrl, 2);
        }
        jceOutputStream.write(this.emTownMikeStat, 3);
        String mikeId = this.strMikeId;
        if (mikeId != null) {
            jceOutputStream.write(mikeId, 4);
        }
        String gameInstanceId = this.strGameInstanceId;
        if (gameInstanceId != null) {
            jceOutputStream.write(gameInstanceId, 5);
        }
        Map<String, String> ext = this.mapExt;
        if (ext != null) {
            jceOutputStream.write(ext, 6);
        }
    }

    static {
        HashMap<String, String> ext = new HashMap<>();
        cache_mapExt = ext;
        ext.put("", "");
    }
}
