/*
 * Encodes and decodes a platform id, room and show ids, and gameType under JCE tags 0 to 3. The
 * two integers are always written, and the two strings only when non-null. readFrom reads the same
 * tags in the same order.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongTableReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId;

    public String strRoomId;

    public String strShowId;

    public static int cache_gameType;
    public int gameType;



    public LiveCommSongTableReq() {
        emPlatformId = 0;
        strRoomId = "";
        strShowId = "";
        gameType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read is optional. Absent integer tags keep the current field value, so a message
        // with only tag 1 leaves emPlatformId and gameType at 0.
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);
        strRoomId = jceInputStream.readString(1, false);
        strShowId = jceInputStream.readString(2, false);
        gameType = jceInputStream.read(gameType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);
        // A null room or show id is skipped rather than encoded.
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 1);
        }
        if (null != strShowId) {
            jceOutputStream.write(strShowId, 2);
        }
        // Written even when 0, so tag 3 is always present.
        jceOutputStream.write(gameType, 3);
    }

    /**
     * Assigns the arguments without any checks.
     */
    public LiveCommSongTableReq(int emPlatformId, String strRoomId, String strShowId, int gameType) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.gameType = gameType;
    }
}
