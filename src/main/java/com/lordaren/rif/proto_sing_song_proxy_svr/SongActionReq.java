/*
 * Carries a song-action request as a JCE struct. writeTo encodes the platform id, scene, four
 * string ids, the action code and an optional string map under tags 0 to 7. readFrom decodes the
 * same tags back into the fields in the same ascending order, so a peer must use identical tag
 * numbers and types. The static cache_mapExt is shared by all instances and is used only as a type
 * template when decoding tag 7.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class SongActionReq extends JceStruct {
    /**
     * The static block gives this map one entry, so the decoder reads tag 7 with String keys and
     * String values. readFrom never writes into it, and clearing it would leave no entry to take
     * those types from.
     */
    public static Map<String, String> cache_mapExt;
    public static int cache_emPlatformId;
    public static int cache_scene;
    public static int cache_action;
    public int emPlatformId;
    public int scene;
    public String strRoomId;
    public String strShowId;
    public String strGameInstanceId;
    public String strMikeId;
    public int action;
    public Map<String, String> mapExt;

    /**
     * Strings start as "" and mapExt as null. A default-built request therefore writes tags 2 to 5
     * as empty strings and leaves tag 7 out.
     */
    public SongActionReq() {
        this.emPlatformId = 0;
        this.scene = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameInstanceId = "";
        this.strMikeId = "";
        this.action = 0;
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.scene = jceInputStream.read(this.scene, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.strGameInstanceId = jceInputStream.readString(4, false);
        this.strMikeId = jceInputStream.readString(5, false);
        this.action = jceInputStream.read(this.action, 6, false);
        // The raw Map cast is unchecked; the element types come only from the cache_mapExt
        // template.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.scene, 1);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 3);
        }
        String strGameInstanceId = this.strGameInstanceId;
        if (strGameInstanceId != null) {
            jceOutputStream.write(strGameInstanceId, 4);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 5);
        }
        jceOutputStream.write(this.action, 6);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 7);
        }
    }

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    /**
     * Stores each argument by reference without checks. Null strings or a null map are accepted
     * and are later skipped by writeTo.
     */
    public SongActionReq(int emPlatformId, int scene, String strRoomId, String strShowId, String strGameInstanceId, String strMikeId, int action, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.scene = scene;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameInstanceId = strGameInstanceId;
        this.strMikeId = strMikeId;
        this.action = action;
        this.mapExt = mapExt;
    }
}
