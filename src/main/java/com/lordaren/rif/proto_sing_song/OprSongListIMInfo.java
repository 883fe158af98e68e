/*
 * Describes one song-list operation with the same field layout as OprPlayStatusIMInfo: an int
 * operation type, a game id, a nested PlayingSongInfo, a string map and an int scene under JCE
 * tags 0 to 4. Decoding uses the static cache_play and cache_mapExt as type templates. Encoding
 * always writes the ints and drops the string, struct and map when they are null, so a decoder
 * sees those tags as absent.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OprSongListIMInfo extends JceStruct {
    public static int cache_oprSongListIMType;
    public static PlayingSongInfo cache_play = new PlayingSongInfo();
    public static Map<String, String> cache_mapExt;
    public static int cache_scene;
    public int oprSongListIMType = 0;
    public String strGameId = "";
    public PlayingSongInfo play = null;
    public Map<String, String> mapExt = null;
    public int scene = 0;

    static {
        cache_mapExt = new HashMap<>();
        // The placeholder entry gives the decoder the key and value types for tag 3.
        cache_mapExt.put("", "");
        cache_scene = 0;
    }

    public OprSongListIMInfo() {
    }

    public OprSongListIMInfo(int oprSongListIMType, String strGameId, PlayingSongInfo play, Map<String, String> mapExt,
            int scene) {
        this.oprSongListIMType = oprSongListIMType;
        this.strGameId = strGameId;
        this.play = play;
        this.mapExt = mapExt;
        this.scene = scene;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.oprSongListIMType = inputStream.read(this.oprSongListIMType, 0, false);
        this.strGameId = inputStream.readString(1, false);
        // cache_play is one static instance shared by every decode of this class, and it is passed
        // here to tell the stream which struct type sits at tag 2.
        this.play = (PlayingSongInfo) inputStream.read(cache_play, 2, false);
        this.mapExt = (Map) inputStream.read(cache_mapExt, 3, false);
        this.scene = inputStream.read(this.scene, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.oprSongListIMType, 0);
        String strGameId = this.strGameId;
        if (strGameId != null) {
            outputStream.write(strGameId, 1);
        }
        PlayingSongInfo play = this.play;
        if (play != null) {
            outputStream.write(play, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            outputStream.write(mapExt, 3);
        }
        outputStream.write(this.scene, 4);
    }
}
