/*
 * Carries a user-off request as a JCE struct: platform id, scene, four string ids and an optional
 * string map under tags 0 to 6. It has the same layout as the song-action request but without an
 * action code, so here the map sits at tag 6 instead of tag 7. readFrom and writeTo walk the tags
 * in the same ascending order. The static cache_mapExt serves only as the type template for
 * decoding tag 6.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class UserOffReq extends JceStruct {
    /**
     * Its one sample entry fixes String keys and String values for tag 6. All instances share it.
     */
    public static Map<String, String> cache_mapExt;
    public static int cache_emPlatformId;
    public static int cache_scene;
    public int emPlatformId;
    public int scene;
    public String strRoomId;
    public String strShowId;
    public String strGameInstanceId;
    public String strMikeId;
    public Map<String, String> mapExt;

    /**
     * Empty strings are written as present tags, while the null map is omitted. A default instance
     * therefore encodes tags 0 to 5 only.
     */
    public UserOffReq() {
        this.emPlatformId = 0;
        this.scene = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameInstanceId = "";
        this.strMikeId = "";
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
        // Tag 6 here is the map, whereas the song-action request puts an int at tag 6, so the two
        // messages are not interchangeable on the wire.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 6, false);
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
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 6);
        }
    }

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    /**
     * Stores each argument by reference; a null argument just drops that tag when encoding.
     */
    public UserOffReq(int emPlatformId, int scene, String strRoomId, String strShowId, String strGameInstanceId, String strMikeId, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.scene = scene;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameInstanceId = strGameInstanceId;
        this.strMikeId = strMikeId;
        this.mapExt = mapExt;
    }
}
