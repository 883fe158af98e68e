/*
 * Request message of three optional strings, a pass-back value, a room id and a show id, encoded
 * as JCE tags 0, 1 and 2. Every field is a reference, so depending on which are null, writeTo may
 * emit anywhere from none to all three tags. readFrom reads them back in the same order.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetInviteUserListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetInviteUserListReq() {
        this.strPassBack = "";
        this.strRoomId = "";
        this.strShowId = "";
    }

    /**
     * The overloads fill fields in tag order. For example, the two-argument form leaves strShowId
     * as the empty string, so tag 2 is still written.
     */
    public GetInviteUserListReq(String strPassBack) {
        this.strRoomId = "";
        this.strShowId = "";
        this.strPassBack = strPassBack;
    }

    public GetInviteUserListReq(String strPassBack, String strRoomId) {
        this.strShowId = "";
        this.strPassBack = strPassBack;
        this.strRoomId = strRoomId;
    }

    public GetInviteUserListReq(String strPassBack, String strRoomId, String strShowId) {
        this.strPassBack = strPassBack;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read is marked optional by its false flag, the same as every field in this struct.
        this.strPassBack = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
    }

    @Nullable
    public String strPassBack = "";
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
}
