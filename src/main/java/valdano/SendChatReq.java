/*
 * Carries a chat message as a JCE struct of three strings: room id under tag 0, show id under tag
 * 1 and content under tag 2. writeTo drops any string that is null. readFrom assigns all three
 * from readString calls that get no fallback, so the empty-string initializers last only until the
 * first read.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendChatReq extends JceStruct {
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strContent = "";
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strContent = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // Each string is null-checked before writing, so a field set to null goes missing from the
        // encoding instead of being sent as empty.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strContent = this.strContent;
        if (strContent != null) {
            jceOutputStream.write(strContent, 2);
        }
    }

    public SendChatReq() {
    }

    public SendChatReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public SendChatReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public SendChatReq(String strRoomId, String strShowId, String strContent) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strContent = strContent;
    }
}
