/*
 * Reports the score result for one played song as JCE tags 0 to 3: the play id, a total score, a
 * status and a rating. writeTo null-checks only the play id string; the long and the two ints are
 * always written.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

//歌曲评分信息
public final class SongScoreInfo extends JceStruct {

    public static int cache_iScoringRating;

    //播放时的id
    public String strPlaySongId = "";
//歌曲总得分

    public long uTotalScore = 0;
//歌曲状态

    public int iStatus = 0;
//分数评级

    public int iScoringRating = 0;

    public SongScoreInfo() {
    }

    public SongScoreInfo(String strPlaySongId,
                         long uTotalScore,
                         int iStatus,
                         int iScoringRating) {
        this.strPlaySongId = strPlaySongId;
        this.uTotalScore = uTotalScore;
        this.iStatus = iStatus;
        this.iScoringRating = iScoringRating;
    }

    @Override
    public void readFrom(JceReader _is) {
        // strPlaySongId at tag 0 is read with no default argument, unlike the numeric tags, which
        // pass their current value.
        this.strPlaySongId = _is.readString(0, false);
        this.uTotalScore = _is.readLong(this.uTotalScore, 1, false);
        this.iStatus = _is.readInt(this.iStatus, 2, false);
        this.iScoringRating = _is.readInt(this.iScoringRating, 3, false);
    }

    @Override
    public void writeTo(JceWriter _os) {
        if (null != this.strPlaySongId) {
            _os.writeString(this.strPlaySongId, 0);
        }
        _os.writeLong(this.uTotalScore, 1);
        _os.writeInt(this.iStatus, 2);
        _os.writeInt(this.iScoringRating, 3);
    }
}
