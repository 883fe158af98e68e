/*
 * Score entry of a user id, a long score and an int index, written as JCE tags 0, 1 and 2 with no
 * null checks, since all three are primitives. readFrom reads the same tags back in the same
 * order, passing each field's current value to the typed read.
 */
package sydania;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class userReportScoreItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid = 0L;
    public long uScore = 0L;
    public int iIndex = 0;

    public userReportScoreItem() {

    }

    public userReportScoreItem(long uid) {
        this.uid = uid;
    }

    public userReportScoreItem(long uid, long uScore) {
        this.uid = uid;
        this.uScore = uScore;
    }

    public userReportScoreItem(long uid, long uScore, int iIndex) {
        this.uid = uid;
        this.uScore = uScore;
        this.iIndex = iIndex;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.uScore, 1);
        _os.write(this.iIndex, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.uScore = _is.read(this.uScore, 1, false);
        this.iIndex = _is.read(this.iIndex, 2, false);
    }
}
