/*
 * Holds a play-song request in JCE tagged form, with eleven fields on tags 0 to 10 that writeTo
 * emits and readFrom reads back under the same tags. Besides room, show and game identifiers it
 * carries a song id string, two long values, a nested SongInfo and a String map, all optional on
 * read.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommPlaySongReq extends JceStruct {

    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public String strGameId;
    public int emOpType;
    public int emScene;
    public String strSongMid;
    public long offset;
    public long ts;
    public SongInfo song;
    public Map<String, String> mapExt;

    /**
     * strSongMid starts empty like the other strings, so its tag 6 is written by default; song and
     * mapExt start null.
     */
    public LiveCommPlaySongReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameId = "";
        this.emOpType = 0;
        this.emScene = 0;
        this.strSongMid = "";
        this.offset = 0;
        this.ts = 0;
        this.song = null;
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strGameId = jceInputStream.readString(3, false);
        this.emOpType = jceInputStream.read(this.emOpType, 4, false);
        this.emScene = jceInputStream.read(this.emScene, 5, false);
        this.strSongMid = jceInputStream.readString(6, false);
        // offset and ts are longs read with their current value as default, so a missing tag 7 or
        // 8 leaves them unchanged.
        this.offset = jceInputStream.read(this.offset, 7, false);
        this.ts = jceInputStream.read(this.ts, 8, false);
        // cache_song is the type template for tag 9, and cache_mapExt is the template for tag 10.
        this.song = (SongInfo) jceInputStream.read(cache_song, 9, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 10, false);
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
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.write(strSongMid, 6);
        }
        // offset and ts are always written, so tags 7 and 8 appear even when both are 0.
        jceOutputStream.write(this.offset, 7);
        jceOutputStream.write(this.ts, 8);
        // With song null and mapExt set, the output holds tag 10 but no tag 9. The reader still
        // finds tag 10 because each field is looked up by its own tag.
        SongInfo song = this.song;
        if (song != null) {
            jceOutputStream.write(song, 9);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 10);
        }
    }

    public LiveCommPlaySongReq(int emPlatformId, String strRoomId, String strShowId, String strGameId, int emOpType, int emScene, String strSongMid, long offset, long ts, SongInfo song, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.emOpType = emOpType;
        this.emScene = emScene;
        this.strSongMid = strSongMid;
        this.offset = offset;
        this.ts = ts;
        this.song = song;
        this.mapExt = mapExt;
    }

    public static int cache_emOpType;
    public static int cache_emPlatformId;
    public static int cache_emScene;
    /**
     * Shared by all instances, so replacing cache_song or cache_mapExt changes how every instance
     * decodes tags 9 and 10.
     */
    public static SongInfo cache_song = new SongInfo();
    public static Map<String, String> cache_mapExt;

    // Sample values that tell the reader the element types
    static {
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
    }
}
