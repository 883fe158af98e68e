/*
 * Holds a game id string, a map from long keys to strings and an int scene, each under its own JCE
 * tag from 0 to 2. readFrom and writeTo walk the tags in the same ascending order. A null string
 * or map is left out on write, while scene is always written, even when it is zero.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifySettingImInfo extends JceStruct {
    public static Map<Long, String> cache_mapExt = new HashMap<>();
    public static int cache_scene;
    public String strGameId = "";
    public Map<Long, String> mapExt = null;
    public int scene = 0;

    static {
        // The single placeholder entry fixes the Long key and String value types used when the map
        // at tag 1 is decoded.
        cache_mapExt.put(0L, "");
        cache_scene = 0;
    }

    public ModifySettingImInfo() {
    }

    public ModifySettingImInfo(String strGameId, Map<Long, String> mapExt, int scene) {
        this.strGameId = strGameId;
        this.mapExt = mapExt;
        this.scene = scene;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strGameId = inputStream.readString(0, false);
        this.mapExt = (Map) inputStream.read(cache_mapExt, 1, false);
        this.scene = inputStream.read(this.scene, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strGameId = this.strGameId;
        if (strGameId != null) {
            outputStream.write(strGameId, 0);
        }
        Map<Long, String> mapExt = this.mapExt;
        if (mapExt != null) {
            outputStream.write(mapExt, 1);
        }
        outputStream.write(this.scene, 2);
    }
}
