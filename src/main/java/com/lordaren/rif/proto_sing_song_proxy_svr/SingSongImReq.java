/*
 * Carries the data for a SingSongIm call on tags 0 to 10: platform, game, room, show and mike ids,
 * a scene, the playing song, an IM type, an operation type, a sequence number and a string map.
 * writeTo always writes the int and long fields and skips any null string, a null play struct and
 * a null map. readFrom reads the same tags in order, using cache_play and cache_mapExt as
 * templates for the struct and the map. Tag numbers must stay aligned between both methods and the
 * peer.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_sing_song.PlayingSongInfo;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SingSongImReq extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameId = jceInputStream.readString(1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.strMikeId = jceInputStream.readString(4, false);
        this.scene = jceInputStream.read(this.scene, 5, false);
        // play is decoded as a PlayingSongInfo, with the shared cache_play instance passed as the
        // template.
        this.play = (PlayingSongInfo)jceInputStream.read(cache_play, 6, false);
        this.imType = jceInputStream.read(this.imType, 7, false);
        // OprType and uSeq are longs while imType is an int, so each read picks the overload that
        // matches its field's type.
        this.OprType = jceInputStream.read(this.OprType, 8, false);
        this.uSeq = jceInputStream.read(this.uSeq, 9, false);
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 10, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String value = this.strGameId;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

        value = this.strRoomId;
        if (value != null) {
            jceOutputStream.write(value, 2);
        }

        value = this.strShowId;
        if (value != null) {
            jceOutputStream.write(value, 3);
        }

        value = this.strMikeId;
        if (value != null) {
            jceOutputStream.write(value, 4);
        }

        jceOutputStream.write(this.scene, 5);
        PlayingSongInfo playInfo = this.play;
        if (playInfo != null) {
            jceOutputStream.write(playInfo, 6);
        }

        jceOutputStream.write(this.imType, 7);
        jceOutputStream.write(this.OprType, 8);
        jceOutputStream.write(this.uSeq, 9);
        Map map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 10);
        }

    }

    /**
     * A default instance has no play struct and no map, so writing it emits tags 0 to 5 and 7 to 9
     * but not tags 6 or 10.
     */
    public SingSongImReq() {
        this.emPlatformId = 0;
        this.strGameId = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strMikeId = "";
        this.scene = 0;
        this.play = null;
        this.imType = 0;
        this.OprType = 0L;
        this.uSeq = 0L;
        this.mapExt = null;
    }

    /**
     * The oprType parameter is stored in the field OprType, and the play struct and the map are
     * kept by reference.
     */
    public SingSongImReq(int emPlatformId, String strGameId, String strRoomId, String strShowId, String strMikeId, int scene, PlayingSongInfo play, int imType, long oprType, long uSeq, Map<String, String> mapExt) {
        this.emPlatformId = emPlatformId;
        this.strGameId = strGameId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strMikeId = strMikeId;
        this.scene = scene;
        this.play = play;
        this.imType = imType;
        this.OprType = oprType;
        this.uSeq = uSeq;
        this.mapExt = mapExt;
    }

    public int emPlatformId;
    public String strGameId;
    public String strRoomId;
    public String strShowId;
    public String strMikeId;
    public int scene;
    public PlayingSongInfo play;
    public int imType;
    public long OprType;
    public long uSeq;
    public Map<String, String> mapExt;
    public static int cache_emPlatformId;
    public static int cache_scene;
    public static PlayingSongInfo cache_play;
    public static int cache_imType = 0;
    public static Map<String, String> cache_mapExt;

    static {
        // The static initializer builds the struct and map templates once, when the class loads;
        // the empty-key entry only fixes the map's String types.
        cache_play = new PlayingSongInfo();
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
