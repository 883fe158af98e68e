/*
 * Carries four optional string identifiers and two counters as a JCE struct, mapping them to tags
 * 0 through 5 in field order. writeTo emits the strings only when they are non-null but always
 * emits both longs, and readFrom restores each field from the tag it was written under. Because
 * the tag, not the declaration order, links a value to its field, any new field needs a fresh tag
 * number in both methods.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GrabMikeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";
    @Nullable
    public String strQuizId = "";
    public long uTurnNum = 0;
    /**
     * Tag 5, written and read after uTurnNum at tag 4.
     */
    public long uMidTimeSec = 0;

    public GrabMikeReq() {
    }

    public GrabMikeReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GrabMikeReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GrabMikeReq(String strRoomId, String strShowId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    public GrabMikeReq(String strRoomId, String strShowId, String strGameId, String strQuizId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
    }

    /**
     * Constructors take fields in declaration order; for example, new GrabMikeReq("r", "s", "g",
     * "q", 3) sets uTurnNum to 3 and leaves uMidTimeSec at 0.
     */
    public GrabMikeReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
    }

    public GrabMikeReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum, long uMidTimeSec) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
        this.uMidTimeSec = uMidTimeSec;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.strQuizId = jceInputStream.readString(3, false);
        // Both long reads pass the field's current value as the fallback, so a missing tag 4 or 5
        // leaves that field unchanged instead of zeroing it.
        this.uTurnNum = jceInputStream.readLong(this.uTurnNum, 4, false);
        this.uMidTimeSec = jceInputStream.readLong(this.uMidTimeSec, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 1);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.writeString(strGameId, 2);
        }
        String strQuizId = this.strQuizId;
        if (strQuizId != null) {
            jceOutputStream.writeString(strQuizId, 3);
        }
        // Both counters are written even when zero, so the output always holds tags 4 and 5.
        jceOutputStream.writeLong(this.uTurnNum, 4);
        jceOutputStream.writeLong(this.uMidTimeSec, 5);
    }
}
