/*
 * Packs three optional string identifiers into a JCE struct and restores them, using tag 0 for
 * strRoomId, 1 for strShowId and 2 for strGameId in both readFrom and writeTo. Renumbering a tag
 * on only one side, or on only one peer, would make values land in the wrong field or be dropped.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameDetailReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strGameId = "";

    public GetGameDetailReq() {
    }

    /**
     * Each shorter constructor sets only the leading fields; the rest keep their initial values.
     */
    public GetGameDetailReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetGameDetailReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetGameDetailReq(String strRoomId, String strShowId, String strGameId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // A null field is not written, so its tag is simply absent from the encoded output.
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
