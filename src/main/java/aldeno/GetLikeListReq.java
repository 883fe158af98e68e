/*
 * Carries a room id, an item id and a pass-back string as three optional JCE string tags 0, 1 and
 * 2. Every field defaults to the empty string, so only a field set to null is left out of the
 * encoded message.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetLikeListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strUgcId = "";
    @Nullable
    public String strPassBack = "";

    public GetLikeListReq() {
    }

    public GetLikeListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetLikeListReq(String strRoomId, String strUgcId) {
        this.strRoomId = strRoomId;
        this.strUgcId = strUgcId;
    }

    public GetLikeListReq(String strRoomId, String strUgcId, String strPassBack) {
        this.strRoomId = strRoomId;
        this.strUgcId = strUgcId;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strUgcId = jceInputStream.readString(1, false);
        this.strPassBack = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes go in ascending tag order to match readFrom; a tag number changed on one side
        // only would make the other side read the wrong field.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strUgcId != null) {
            jceOutputStream.write(this.strUgcId, 1);
        }
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 2);
        }
    }
}
