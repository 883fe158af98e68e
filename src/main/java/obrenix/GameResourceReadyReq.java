/*
 * Carries four optional string identifiers and a turn counter as a JCE struct, encoding them in
 * writeTo and decoding them in readFrom under fixed tags 0 through 4. The two methods must keep
 * the same tag for each field, because that number, not field order or name, is what pairs a
 * written value with the field that reads it back.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameResourceReadyReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";
    @Nullable
    public String strQuizId = "";
    /**
     * Written unconditionally, so an encoded instance always contains tag 4, even when the value
     * is 0.
     */
    public long uTurnNum = 0;

    public GameResourceReadyReq() {
    }

    /**
     * Constructors fill fields from the left and the rest keep their initial values, so new
     * GameResourceReadyReq("r", "s") leaves strGameId and strQuizId untouched and uTurnNum at 0.
     */
    public GameResourceReadyReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GameResourceReadyReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GameResourceReadyReq(String strRoomId, String strShowId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    public GameResourceReadyReq(String strRoomId, String strShowId, String strGameId, String strQuizId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
    }

    public GameResourceReadyReq(String strRoomId, String strShowId, String strGameId, String strQuizId, long uTurnNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strQuizId = strQuizId;
        this.uTurnNum = uTurnNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.strQuizId = jceInputStream.readString(3, false);
        // The current uTurnNum is passed as the fallback value, so a stream without tag 4 leaves
        // the field as it was before the call.
        this.uTurnNum = jceInputStream.readLong(this.uTurnNum, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // A null string is skipped entirely rather than written, so the receiving side finds no
        // tag 0 at all.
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
        jceOutputStream.writeLong(this.uTurnNum, 4);
    }
}
