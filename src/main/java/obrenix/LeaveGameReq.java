/*
 * Serializes three optional string identifiers as a JCE struct under tags 0, 1 and 2, and parses
 * them back in readFrom with the same tags. Keeping the numbers identical on both sides, and with
 * the peer, is what keeps each value in its field.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LeaveGameReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";

    public LeaveGameReq() {
    }

    /**
     * Fields not passed keep their initial values.
     */
    public LeaveGameReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public LeaveGameReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public LeaveGameReq(String strRoomId, String strShowId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Missing tags are tolerated, since every read passes false as the required flag.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // A null string is skipped, leaving its tag out of the encoded output, while the other
        // fields are still written.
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
    }
}
