/*
 * Carries a room id, an item id and a pass-back string as three optional JCE string tags 0, 1 and
 * 2. A caller that sets nothing sends the empty string for each field, since those are the
 * defaults; only a field set to null drops its tag from the message.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCommentListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strUgcId = "";
    @Nullable
    public String strPassBack = "";

    public GetCommentListReq() {
    }

    public GetCommentListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetCommentListReq(String strRoomId, String strUgcId) {
        this.strRoomId = strRoomId;
        this.strUgcId = strUgcId;
    }

    public GetCommentListReq(String strRoomId, String strUgcId, String strPassBack) {
        this.strRoomId = strRoomId;
        this.strUgcId = strUgcId;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read with the same numbers and in the same order that writeTo uses; changing
        // one side alone breaks decoding.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strUgcId = jceInputStream.readString(1, false);
        this.strPassBack = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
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
