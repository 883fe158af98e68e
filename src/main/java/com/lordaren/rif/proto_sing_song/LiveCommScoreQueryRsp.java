/*
 * Holds a score query reply in JCE tagged form, written and read under matching tags. The queried
 * room, game and play-song ids are on tags 0 to 2, a long total score is on 3, and the show id is
 * on 4.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommScoreQueryRsp extends JceStruct {

    public String strRoomId;
    public String strGameId;
    public String strPlaySongId;
    public long uTotalScore;
    public String strShowId;

    public LiveCommScoreQueryRsp() {
        this.strRoomId = "";
        this.strGameId = "";
        this.strPlaySongId = "";
        this.uTotalScore = 0;
        this.strShowId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strGameId = jceInputStream.readString(1, false);
        this.strPlaySongId = jceInputStream.readString(2, false);
        // uTotalScore keeps its current value when tag 3 is missing, so a reply without it reads
        // as 0 on an instance built with the no-argument constructor.
        this.uTotalScore = jceInputStream.read(this.uTotalScore, 3, false);
        // The show id comes last at tag 4, after the score, unlike the matching request, where it
        // is tag 2.
        this.strShowId = jceInputStream.readString(4, false);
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
        String strPlaySongId = this.strPlaySongId;
        if (strPlaySongId != null) {
            jceOutputStream.write(strPlaySongId, 2);
        }
        jceOutputStream.write(this.uTotalScore, 3);
        // A null show id omits tag 4, the last tag in the encoding.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 4);
        }
    }

    public LiveCommScoreQueryRsp(String strRoomId, String strGameId, String strPlaySongId, long uTotalScore, String strShowId) {
        this.strRoomId = strRoomId;
        this.strGameId = strGameId;
        this.strPlaySongId = strPlaySongId;
        this.uTotalScore = uTotalScore;
        this.strShowId = strShowId;
    }
}
