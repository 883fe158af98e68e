package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Same layout as OprPlayStatusIMInfo, with the list-operation type at tag 0.
 */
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
        this.oprSongListIMType = inputStream.e(this.oprSongListIMType, 0, false);
        this.strGameId = inputStream.y(1, false);
        this.play = (PlayingSongInfo) inputStream.g(cache_play, 2, false);
        this.mapExt = (Map) inputStream.h(cache_mapExt, 3, false);
        this.scene = inputStream.e(this.scene, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.i(this.oprSongListIMType, 0);
        String strGameId = this.strGameId;
        if (strGameId != null) {
            outputStream.m(strGameId, 1);
        }
        PlayingSongInfo play = this.play;
        if (play != null) {
            outputStream.k(play, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            outputStream.o(mapExt, 3);
        }
        outputStream.i(this.scene, 4);
    }
}
