/*
 * Describes one play-status operation: an int operation type, a game id, the playing song as a
 * nested PlayingSongInfo, a string map and an int scene, under JCE tags 0 to 4. readFrom decodes
 * the tags in ascending order, using the static cache objects as type templates for the nested
 * struct and the map. writeTo emits the same tags and skips only fields that are null, so the two
 * ints are always written.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OprPlayStatusIMInfo extends JceStruct {
    public static int cache_oprPlayStatusIMType;
    public static PlayingSongInfo cache_play = new PlayingSongInfo();
    public static Map<String, String> cache_mapExt;
    public static int cache_scene;
    public int oprPlayStatusIMType = 0;
    public String strGameId = "";
    public PlayingSongInfo play = null;
    public Map<String, String> mapExt = null;
    public int scene = 0;

    static {
        cache_mapExt = new HashMap<>();
        // The empty-key, empty-value entry fixes the map's String to String types for decoding at
        // tag 3.
        cache_mapExt.put("", "");
        cache_scene = 0;
    }

    public OprPlayStatusIMInfo() {
    }

    public OprPlayStatusIMInfo(int oprPlayStatusIMType, String strGameId, PlayingSongInfo play,
            Map<String, String> mapExt, int scene) {
        this.oprPlayStatusIMType = oprPlayStatusIMType;
        this.strGameId = strGameId;
        this.play = play;
        this.mapExt = mapExt;
        this.scene = scene;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each int read passes the field's current value, and the stream returns that value when
        // the optional tag is missing.
        this.oprPlayStatusIMType = inputStream.read(this.oprPlayStatusIMType, 0, false);
        this.strGameId = inputStream.readString(1, false);
        this.play = (PlayingSongInfo) inputStream.read(cache_play, 2, false);
        this.mapExt = (Map) inputStream.read(cache_mapExt, 3, false);
        this.scene = inputStream.read(this.scene, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.oprPlayStatusIMType, 0);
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
