package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request with a room, show, game and quiz id plus a turn number and a timestamp, serialized at
 * tags 0 to 5 in that order.
 */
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
    /**
     * Long fields are sent at tags 4 and 5; the reader falls back to the current value when a tag
     * is missing.
     */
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
    public void readFrom(c_2 jceInputStream)
    {
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.strGameId = jceInputStream.y(2, false);
        // All fields are optional on read, so a partial message decodes without error and leaves
        // absent numbers at their prior values.
        this.strQuizId = jceInputStream.y(3, false);
        this.uTurnNum = jceInputStream.f(this.uTurnNum, 4, false);
        this.uGraberRtcTs = jceInputStream.f(this.uGraberRtcTs, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // Each id is written only when non-null; a null id shows up on the other side as a missing
        // tag, not an empty string.
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (null != this.strShowId) {
            jceOutputStream.m(this.strShowId, 1);
        }
        if (null != this.strGameId) {
            jceOutputStream.m(this.strGameId, 2);
        }
        if (null != this.strQuizId) {
            jceOutputStream.m(this.strQuizId, 3);
        }
        // Both longs are always written, including zero.
        jceOutputStream.j(this.uTurnNum, 4);
        jceOutputStream.j(this.uGraberRtcTs, 5);
    }
}
