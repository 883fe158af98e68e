/*
 * Carries the context of an operation: platform id, game id, show id, a string map, scene, mode
 * and room id, under JCE tags 0 to 6. readFrom decodes the fields in tag order, and writeTo
 * encodes them in the same order. The three ints are always written, while the three strings and
 * the map are written only when non-null. The static map with one empty entry is the type template
 * for decoding tag 3.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OprSongTriggerCBData extends JceStruct {
    public static int cache_emPlatformId;
    public static Map<String, String> cache_mapExt;
    public static int cache_emScene;
    public static int cache_mode;
    public int emPlatformId = 0;
    public String strGameId = "";
    public String strShowId = "";
    public Map<String, String> mapExt = null;
    public int emScene = 0;
    public int mode = 0;
    public String strRoomId = "";

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_emScene = 0;
        cache_mode = 0;
    }

    public OprSongTriggerCBData() {
    }

    public OprSongTriggerCBData(int emPlatformId, String strGameId, String strShowId, Map<String, String> mapExt,
            int emScene, int mode, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.strGameId = strGameId;
        this.strShowId = strShowId;
        this.mapExt = mapExt;
        this.emScene = emScene;
        this.mode = mode;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.strGameId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        this.mapExt = (Map) inputStream.read(cache_mapExt, 3, false);
        this.emScene = inputStream.read(this.emScene, 4, false);
        this.mode = inputStream.read(this.mode, 5, false);
        // Every read passes false for the required flag, so a stream that lacks a tag, such as
        // data ending after tag 5, decodes without error.
        this.strRoomId = inputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emPlatformId, 0);
        String strGameId = this.strGameId;
        if (strGameId != null) {
            outputStream.write(strGameId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            outputStream.write(strShowId, 2);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            outputStream.write(mapExt, 3);
        }
        outputStream.write(this.emScene, 4);
        // emScene and mode are written even when they are zero, so tags 4 and 5 are always present
        // in the output.
        outputStream.write(this.mode, 5);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            outputStream.write(strRoomId, 6);
        }
    }
}
