/*
 * Carries a room string, a show string and a long user id for a request, writing them as JCE tags
 * 0, 1 and 2 and reading them back in the same order.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitRoomMemberReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTargetRoomId = "";
    @Nullable
    public String strTargetShowId = "";
    /**
     * Primitive, so tag 2 is always written, with 0 sent when no id was set.
     */
    public long uTargetUid = 0L;

    public ExitRoomMemberReq() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTargetRoomId = paramJceInputStream.readString(0, false);
        this.strTargetShowId = paramJceInputStream.readString(1, false);
        // Passes the current id as the default argument for tag 2.
        this.uTargetUid = paramJceInputStream.read(this.uTargetUid, 2, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        // Null strings are skipped, so new ExitRoomMemberReq(null) writes only tags 1 and 2, with
        // tag 1 holding an empty string.
        if (this.strTargetRoomId != null) {
            paramJceOutputStream.write(this.strTargetRoomId, 0);
        }

        if (this.strTargetShowId != null) {
            paramJceOutputStream.write(this.strTargetShowId, 1);
        }

        paramJceOutputStream.write(this.uTargetUid, 2);
    }

    /**
     * Omitted arguments fall back to an empty show string and an id of 0.
     */
    public ExitRoomMemberReq(String strTargetRoomId) {
        this.strTargetShowId = "";
        this.uTargetUid = 0L;
        this.strTargetRoomId = strTargetRoomId;
    }

    public ExitRoomMemberReq(String strTargetRoomId, String strTargetShowId) {
        this.uTargetUid = 0L;
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    public ExitRoomMemberReq(String strTargetRoomId, String strTargetShowId, long uTargetUid) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.uTargetUid = uTargetUid;
    }
}
