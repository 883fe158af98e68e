/*
 * Score entry pairing a SongUserInfo with a long score, an int index and an int rating, serialized
 * as JCE tags 0 to 3. The user is nested as a struct under tag 0 and left out when null, while the
 * three numbers are always written.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class userSingScoreItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Null until a constructor or readFrom sets it, which is why writeTo checks it before writing
     * tag 0.
     */
    @Nullable
    public SongUserInfo user = null;
    public long uScore = 0L;
    public int iIndex = 0;
    public int iScoringRating = 0;

    public userSingScoreItem() {

    }

    public userSingScoreItem(SongUserInfo user) {
        this.user = user;
    }

    public userSingScoreItem(SongUserInfo user, long uScore) {
        this.user = user;
        this.uScore = uScore;
    }

    public userSingScoreItem(SongUserInfo user, long uScore, int iIndex) {
        this.user = user;
        this.uScore = uScore;
        this.iIndex = iIndex;
    }

    public userSingScoreItem(SongUserInfo user, long uScore, int iIndex, int iScoringRating) {
        this.user = user;
        this.uScore = uScore;
        this.iIndex = iIndex;
        this.iScoringRating = iScoringRating;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.user) {
            _os.write(this.user, 0);
        }
        _os.write(this.uScore, 1);
        _os.write(this.iIndex, 2);
        _os.write(this.iScoringRating, 3);
    }

    /**
     * Static sample instance passed to the read for tag 0 so it knows to build a SongUserInfo; it
     * is shared by all instances.
     */
    public static SongUserInfo cache_user = new SongUserInfo();

    public void readFrom(JceInputStream _is) {
        this.user = (SongUserInfo) _is.read(cache_user, 0, false);
        this.uScore = _is.read(this.uScore, 1, false);
        this.iIndex = _is.read(this.iIndex, 2, false);
        this.iScoringRating = _is.read(this.iScoringRating, 3, false);
    }
}
