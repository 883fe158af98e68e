/*
 * Holds three strings (target room, target show and a reason text), and moves them to and from JCE
 * tags 0, 1 and 2 in that order.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomApplyReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTargetRoomId = "";
    @Nullable
    public String strTargetShowId = "";
    @Nullable
    public String strApplyReason = "";

    public JoinRoomApplyReq() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTargetRoomId = paramJceInputStream.readString(0, false);
        this.strTargetShowId = paramJceInputStream.readString(1, false);
        // Each tag is optional on read, which matches writeTo dropping any null string.
        this.strApplyReason = paramJceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strTargetRoomId != null) {
            paramJceOutputStream.write(this.strTargetRoomId, 0);
        }

        if (this.strTargetShowId != null) {
            paramJceOutputStream.write(this.strTargetShowId, 1);
        }

        // An empty reason is still written as an empty string; only a null reason leaves tag 2
        // out.
        if (this.strApplyReason != null) {
            paramJceOutputStream.write(this.strApplyReason, 2);
        }

    }

    /**
     * Missing arguments become empty strings, so writeTo emits all three tags unless null is
     * passed in.
     */
    public JoinRoomApplyReq(String strTargetRoomId) {
        this.strTargetShowId = "";
        this.strApplyReason = "";
        this.strTargetRoomId = strTargetRoomId;
    }

    public JoinRoomApplyReq(String strTargetRoomId, String strTargetShowId) {
        this.strApplyReason = "";
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    public JoinRoomApplyReq(String strTargetRoomId, String strTargetShowId, String strApplyReason) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.strApplyReason = strApplyReason;
    }
}
