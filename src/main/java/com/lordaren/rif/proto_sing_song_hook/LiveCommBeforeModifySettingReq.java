/*
 * Describes a request to change settings, keyed by platform, room, show and game ids plus a scene
 * code and a free-form string map. readFrom and writeTo bind each field to a fixed tag from 0 to
 * 5. The two ints are always written, while null strings and a null map are left out. The static
 * map prototype lets readFrom decode tag 5 as a String-to-String map.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBeforeModifySettingReq extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strGameId = jceInputStream.readString(3, false);
        this.scene = jceInputStream.read(this.scene, 4, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 5, false);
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

        jceOutputStream.write(this.scene, 4);
        Map map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 5);
        }

    }

    /**
     * The default uses empty strings but a null map, so writing a fresh instance emits tags 0
     * through 4 and omits tag 5.
     */
    public LiveCommBeforeModifySettingReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameId = "";
        this.scene = 0;
        this.mapExt = null;
    }

    public LiveCommBeforeModifySettingReq(int emPlatformId, String strRoomId, String strShowId, String strGameId, int scene, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.scene = scene;
        this.mapExt = mapExt;
    }

    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public String strGameId;
    public int scene;
    public Map<String, String> mapExt;
    public static int cache_emPlatformId;
    public static int cache_scene;
    public static Map<String, String> cache_mapExt;

    static {
        // The single empty-key entry only gives the reader a String key and a String value to
        // model tag 5 on.
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
