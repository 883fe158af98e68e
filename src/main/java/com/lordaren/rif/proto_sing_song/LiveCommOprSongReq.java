/*
 * Holds a song-list operation request in JCE tagged form, with ten fields on tags 0 to 9 that
 * writeTo emits and readFrom reads back under matching tags. Three list fields and one map are
 * decoded against static prototype collections, each filled with one sample element in the static
 * block.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommOprSongReq extends JceStruct {

    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public String strGameId;
    public int emOpType;
    public int emScene;
    public ArrayList<String> vecSongMids;
    public Map<String, String> mapExt;
    public ArrayList<SongInfo> vecSong;
    public ArrayList<Long> vecUid;

    /**
     * Strings start empty, so tags 1 to 3 are written by default; all four collections start null
     * and are skipped.
     */
    public LiveCommOprSongReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameId = "";
        this.emOpType = 0;
        this.emScene = 0;
        this.vecSongMids = null;
        this.mapExt = null;
        this.vecSong = null;
        this.vecUid = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strGameId = jceInputStream.readString(3, false);
        // emOpType and emScene keep their current value when their tag is missing, as every int
        // read here does.
        this.emOpType = jceInputStream.read(this.emOpType, 4, false);
        this.emScene = jceInputStream.read(this.emScene, 5, false);
        // These are raw casts. The element type of each decoded list comes from the sample in the
        // matching cache list; for example, tag 9 holds Long because cache_vecUid holds 0L.
        this.vecSongMids = (ArrayList) jceInputStream.read(cache_vecSongMids, 6, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 7, false);
        this.vecSong = (ArrayList) jceInputStream.read(cache_vecSong, 8, false);
        this.vecUid = (ArrayList) jceInputStream.read(cache_vecUid, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 3);
        }
        jceOutputStream.write(this.emOpType, 4);
        jceOutputStream.write(this.emScene, 5);
        // An empty list is non-null and is still written under tag 6; only a null list omits the
        // tag.
        ArrayList<String> vecSongMids = this.vecSongMids;
        if (vecSongMids != null) {
            jceOutputStream.write(vecSongMids, 6);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 7);
        }
        ArrayList<SongInfo> vecSong = this.vecSong;
        if (vecSong != null) {
            jceOutputStream.write(vecSong, 8);
        }
        ArrayList<Long> vecUid = this.vecUid;
        if (vecUid != null) {
            jceOutputStream.write(vecUid, 9);
        }
    }

    /**
     * Keeps the given collections by reference, so later changes to them show up in the next
     * writeTo.
     */
    public LiveCommOprSongReq(int emPlatformId, String strRoomId, String strShowId, String strGameId, int emOpType, int emScene, ArrayList<String> vecSongMids, Map<String, String> mapExt, ArrayList<SongInfo> vecSong, ArrayList<Long> vecUid) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.emOpType = emOpType;
        this.emScene = emScene;
        this.vecSongMids = vecSongMids;
        this.mapExt = mapExt;
        this.vecSong = vecSong;
        this.vecUid = vecUid;
    }

    public static int cache_emOpType;
    public static int cache_emPlatformId;
    public static int cache_emScene;
    /**
     * cache_vecSongMids is created here but filled in the static block. Both run in textual order
     * during class initialisation, before any readFrom.
     */
    public static ArrayList<String> cache_vecSongMids = new ArrayList<>();
    public static Map<String, String> cache_mapExt;
    public static ArrayList<SongInfo> cache_vecSong;
    public static ArrayList<Long> cache_vecUid;

    // Sample values that tell the reader the element types
    static {
        cache_vecSongMids.add("");
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
        ArrayList<SongInfo> songList = new ArrayList<>();
        cache_vecSong = songList;
        songList.add(new SongInfo());
        ArrayList<Long> uidList = new ArrayList<>();
        cache_vecUid = uidList;
        // The Long sample 0L marks tag 9 as a list of 64-bit numbers.
        uidList.add(0L);
    }
}
