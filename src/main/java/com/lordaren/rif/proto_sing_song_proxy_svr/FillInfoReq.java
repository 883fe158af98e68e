/*
 * Asks for extra info to be filled in for a set of Long ids and two sets of String ids, together
 * with platform, scene, game id and a string map. The ints sit at tags 0 and 1 and are always
 * written. The three lists, the map and the game id follow at tags 2 to 6 and are skipped when
 * null. readFrom decodes the same tags and relies on the prototypes built in the static
 * initializer for element types.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FillInfoReq extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.scene = jceInputStream.read(this.scene, 1, false);
        // Each list is read with its own prototype, since vecUId holds Long values while
        // vecAlbumMId and vecSongId hold Strings.
        this.vecUId = (ArrayList)jceInputStream.read(cache_vecUId, 2, false);
        this.vecAlbumMId = (ArrayList)jceInputStream.read(cache_vecAlbumMId, 3, false);
        this.vecSongId = (ArrayList)jceInputStream.read(cache_vecSongId, 4, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 5, false);
        this.strGameId = jceInputStream.readString(6, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.scene, 1);
        // One local variable is reused for the three lists, but each list gets its own null check,
        // so a missing list does not drop the others.
        ArrayList list = this.vecUId;
        if (list != null) {
            jceOutputStream.write(list, 2);
        }

        list = this.vecAlbumMId;
        if (list != null) {
            jceOutputStream.write(list, 3);
        }

        list = this.vecSongId;
        if (list != null) {
            jceOutputStream.write(list, 4);
        }

        Map map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 5);
        }

        String value = this.strGameId;
        if (value != null) {
            jceOutputStream.write(value, 6);
        }

    }

    /**
     * A default instance writes only tags 0, 1 and 6, because the lists and the map start null and
     * the game id starts empty.
     */
    public FillInfoReq() {
        this.emPlatformId = 0;
        this.scene = 0;
        this.vecUId = null;
        this.vecAlbumMId = null;
        this.vecSongId = null;
        this.mapExt = null;
        this.strGameId = "";
    }

    public FillInfoReq(int emPlatformId, int scene, ArrayList<Long> vecUId, ArrayList<String> vecAlbumMId, ArrayList<String> vecSongId, Map<String, String> mapExt, String strGameId) {
        this.emPlatformId = emPlatformId;
        this.scene = scene;
        this.vecUId = vecUId;
        this.vecAlbumMId = vecAlbumMId;
        this.vecSongId = vecSongId;
        this.mapExt = mapExt;
        this.strGameId = strGameId;
    }

    public int emPlatformId;
    public int scene;
    public ArrayList<Long> vecUId;
    public ArrayList<String> vecAlbumMId;
    public ArrayList<String> vecSongId;
    public Map<String, String> mapExt;
    public String strGameId;
    public static int cache_emPlatformId;
    public static int cache_scene;
    public static ArrayList<Long> cache_vecUId = new ArrayList();
    public static ArrayList<String> cache_vecAlbumMId;
    public static ArrayList<String> cache_vecSongId;
    public static Map<String, String> cache_mapExt;

    static {
        // A 0L element and an empty string fix the two element types, and the empty-key entry
        // fixes the map shape; they serve only as type samples.
        cache_vecUId.add(0L);
        cache_vecAlbumMId = new ArrayList();
        cache_vecAlbumMId.add("");
        cache_vecSongId = new ArrayList();
        cache_vecSongId.add("");
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
