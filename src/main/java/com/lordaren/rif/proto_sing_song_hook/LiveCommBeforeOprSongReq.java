/*
 * Describes a request to operate on songs, carrying platform, room, show and game ids, a list of
 * SongInfo entries, an operation type, a scene, an action and a string map on tags 0 to 8. writeTo
 * always emits the four ints and skips null strings, a null list and a null map. readFrom reads
 * the same tags back, taking the SongInfo list and the map shapes from the static prototypes
 * filled in by the static initializer. Any new field needs a fresh tag, used the same way in both
 * methods.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_sing_song.SongInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBeforeOprSongReq extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strGameId = jceInputStream.readString(3, false);
        // The prototype list holds one SongInfo so the stream knows which struct to build for each
        // element; the cast to ArrayList is unchecked.
        this.vecSong = (ArrayList)jceInputStream.read(cache_vecSong, 4, false);
        this.emOpType = jceInputStream.read(this.emOpType, 5, false);
        this.scene = jceInputStream.read(this.scene, 6, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 7, false);
        this.action = jceInputStream.read(this.action, 8, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String value = this.strRoomId;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

        value = this.strShowId;
        if (value != null) {
            jceOutputStream.write(value, 2);
        }

        value = this.strGameId;
        if (value != null) {
            jceOutputStream.write(value, 3);
        }

        ArrayList list = this.vecSong;
        if (list != null) {
            jceOutputStream.write(list, 4);
        }

        jceOutputStream.write(this.emOpType, 5);
        jceOutputStream.write(this.scene, 6);
        Map map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 7);
        }

        jceOutputStream.write(this.action, 8);
    }

    /**
     * A default instance writes tags 0 to 3, 5, 6 and 8, leaving out the null list at tag 4 and
     * the null map at tag 7.
     */
    public LiveCommBeforeOprSongReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameId = "";
        this.vecSong = null;
        this.emOpType = 0;
        this.scene = 0;
        this.mapExt = null;
        this.action = 0;
    }

    /**
     * The given list and map references are stored as they are, so later changes by the caller
     * show up in what writeTo emits.
     */
    public LiveCommBeforeOprSongReq(int emPlatformId, String strRoomId, String strShowId, String strGameId, ArrayList<SongInfo> vecSong, int emOpType, int scene, Map<String, String> mapExt, int action) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.vecSong = vecSong;
        this.emOpType = emOpType;
        this.scene = scene;
        this.mapExt = mapExt;
        this.action = action;
    }

    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public String strGameId;
    public ArrayList<SongInfo> vecSong;
    public int emOpType;
    public int scene;
    public Map<String, String> mapExt;
    public int action;
    public static int cache_emPlatformId = 0;
    public static ArrayList<SongInfo> cache_vecSong = new ArrayList();
    public static int cache_emOpType;
    public static int cache_scene;
    public static Map<String, String> cache_mapExt;
    public static int cache_action;

    static {
        // One default SongInfo element and one empty-key string entry serve only as type templates
        // for readFrom.
        cache_vecSong.add(new SongInfo());
        cache_emOpType = 0;
        cache_scene = 0;
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
        cache_action = 0;
    }
}
