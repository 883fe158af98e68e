package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request of a room, a show and a reason string under numbers 0 to 2. writeTo skips any of them
 * that is left null.
 */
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

    public void readFrom(c_2 paramJceInputStream) {
        this.strTargetRoomId = paramJceInputStream.y(0, false);
        this.strTargetShowId = paramJceInputStream.y(1, false);
        this.strApplyReason = paramJceInputStream.y(2, false);
    }

    public void writeTo(d_2 paramJceOutputStream) {
        if (this.strTargetRoomId != null) {
            paramJceOutputStream.m(this.strTargetRoomId, 0);
        }

        if (this.strTargetShowId != null) {
            paramJceOutputStream.m(this.strTargetShowId, 1);
        }

        if (this.strApplyReason != null) {
            paramJceOutputStream.m(this.strApplyReason, 2);
        }

    }

    /**
     * Fields that are not passed default to the empty string. Unlike null, writeTo still writes
     * it.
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
