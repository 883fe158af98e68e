/*
 * Holds a score query request in JCE tagged form, written and read under matching tags. The room,
 * game, show and play-song ids are strings on tags 0 to 3, and the scene and platform codes are on
 * 4 and 5.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommScoreQueryReq extends JceStruct {

    public static int cache_emPlatformId;
    public static int cache_emScene;
    public String strRoomId;
    public String strGameId;
    public String strShowId;
    public String strPlaySongId;
    public int emScene;
    public int emPlatformId;

    /**
     * Strings start empty, so a query built with this constructor writes all six tags.
     */
    public LiveCommScoreQueryReq() {
        this.strRoomId = "";
        this.strGameId = "";
        this.strShowId = "";
        this.strPlaySongId = "";
        this.emScene = 0;
        this.emPlatformId = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Note the order: the game id is tag 1 and the show id is tag 2, the reverse of the other
        // requests, where show comes before game.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strGameId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strPlaySongId = jceInputStream.readString(3, false);
        this.emScene = jceInputStream.read(this.emScene, 4, false);
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        String strPlaySongId = this.strPlaySongId;
        if (strPlaySongId != null) {
            jceOutputStream.write(strPlaySongId, 3);
        }
        // Both codes are always written, including when they are 0.
        jceOutputStream.write(this.emScene, 4);
        jceOutputStream.write(this.emPlatformId, 5);
    }

    public LiveCommScoreQueryReq(String strRoomId, String strGameId, String strShowId, String strPlaySongId, int emScene, int emPlatformId) {
        this.strRoomId = strRoomId;
        this.strGameId = strGameId;
        this.strShowId = strShowId;
        this.strPlaySongId = strPlaySongId;
        this.emScene = emScene;
        this.emPlatformId = emPlatformId;
    }
}
