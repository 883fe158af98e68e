/*
 * Carries four optional string identifiers, including strMikeId, as a JCE struct under tags 0 to
 * 3, restored by readFrom and emitted by writeTo with matching numbers. Every field is a string,
 * so a field set to null simply adds nothing to the encoded bytes.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinGameReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";
    @Nullable
    public String strMikeId = "";

    public JoinGameReq() {
    }

    public JoinGameReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public JoinGameReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public JoinGameReq(String strRoomId, String strShowId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    /**
     * Full constructor; the shorter ones above set only a leading subset and leave later fields at
     * their initial values.
     */
    public JoinGameReq(String strRoomId, String strShowId, String strGameId, String strMikeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strMikeId = strMikeId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each readString result replaces the field outright; unlike the long reads elsewhere, no
        // prior value is passed in as a fallback.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.strMikeId = jceInputStream.readString(3, false);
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
        String strMikeId = this.strMikeId;
        // strMikeId is written last, under tag 3, and a null value skips it.
        if (strMikeId != null) {
            jceOutputStream.writeString(strMikeId, 3);
        }
    }
}
