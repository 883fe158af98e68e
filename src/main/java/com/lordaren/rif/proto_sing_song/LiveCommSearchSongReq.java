/*
 * Carries six tagged values as a JCE struct: a platform id, uId, room and show ids, strWord and a
 * pass-back string. writeTo and readFrom use the same tag numbers, 0 through 5, so a peer decodes
 * each value into the matching field. Changing a tag on one side only would put values into the
 * wrong fields.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSearchSongReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId;

    public long uId;

    public String strRoomId;

    public String strShowId;

    public String strWord;

    public String strPassBack;



    public LiveCommSearchSongReq() {
        emPlatformId = 0;
        uId = 0L;
        strRoomId = "";
        strShowId = "";
        strWord = "";
        strPassBack = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback. Every tag is
        // optional, so a missing tag 0 or 1 leaves the constructor default of 0 in place.
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);
        uId = jceInputStream.read(uId, 1, false);
        strRoomId = jceInputStream.readString(2, false);
        strShowId = jceInputStream.readString(3, false);
        strWord = jceInputStream.readString(4, false);
        strPassBack = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);
        jceOutputStream.write(uId, 1);
        // Strings are written only when non-null, so a null is left out of the output instead of
        // being encoded. The two numeric fields are always written.
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 2);
        }
        if (null != strShowId) {
            jceOutputStream.write(strShowId, 3);
        }
        if (null != strWord) {
            jceOutputStream.write(strWord, 4);
        }
        if (null != strPassBack) {
            jceOutputStream.write(strPassBack, 5);
        }
    }

    /**
     * Stores the given references as they are, with no null checks. Any null string is later
     * skipped by writeTo.
     */
    public LiveCommSearchSongReq(int emPlatformId, long uId, String strRoomId, String strShowId, String strWord, String strPassBack) {
        this.emPlatformId = emPlatformId;
        this.uId = uId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strWord = strWord;
        this.strPassBack = strPassBack;
    }
}
