/*
 * Holds four identifier strings plus two long values for one request, and maps them to and from
 * JCE tags 0 through 5 in readFrom and writeTo. The strings take tags 0 to 3 and the longs take
 * tags 4 and 5. Both methods must keep this numbering for a round trip to restore each field. Null
 * strings are omitted when writing, while both longs are always written.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SyncRtcTsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";
    @Nullable
    public String strQuizId = "";
    public long uTurnNum = 0L;
    public long uGraberRtcTs = 0L;

    public SyncRtcTsReq() {
    }

    public SyncRtcTsReq(
        String strRoomId
    ) {
        this.strRoomId = strRoomId;
    }

    public SyncRtcTsReq(
        String strRoomId,
        String strShowId
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public SyncRtcTsReq(
        String strRoomId,
        String strShowId,
        String strGameId
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    public SyncRtcTsReq(
        String strRoomId,
        String strShowId,
        String strGameId,
        String strQuizId
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
    }

    public SyncRtcTsReq(
        String strRoomId,
        String strShowId,
        String strGameId,
        String strQuizId,
        long uTurnNum
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
    }

    /**
     * The full constructor sets all six fields, and the shorter ones stop earlier in the same
     * order. For example, new SyncRtcTsReq(room, show) leaves strGameId and strQuizId as empty
     * strings and both longs at 0.
     */
    public SyncRtcTsReq(
        String strRoomId,
        String strShowId,
        String strGameId,
        String strQuizId,
        long uTurnNum,
        long uGraberRtcTs
    ) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uGraberRtcTs = uGraberRtcTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The tag order here mirrors writeTo. Renumbering a field on only one side would make a
        // round trip place its value elsewhere.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.strQuizId = jceInputStream.readString(3, false);
        this.uTurnNum = jceInputStream.read(this.uTurnNum, 4, false);
        this.uGraberRtcTs = jceInputStream.read(this.uGraberRtcTs, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Each string is checked for null on its own. With only strQuizId null, the output holds
        // tags 0, 1, 2, 4 and 5.
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId, 1);
        }
        if (null != this.strGameId) {
            jceOutputStream.write(this.strGameId, 2);
        }
        if (null != this.strQuizId) {
            jceOutputStream.write(this.strQuizId, 3);
        }
        // uTurnNum and uGraberRtcTs are written every time, including when they are still at their
        // default of 0.
        jceOutputStream.write(this.uTurnNum, 4);
        jceOutputStream.write(this.uGraberRtcTs, 5);
    }
}
