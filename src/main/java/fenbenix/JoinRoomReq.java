/*
 * Carries a request to join a target room, identified by a room id, a show id and a user id, and
 * encodes it as JCE tags 0 to 2 through readFrom and writeTo. Each of the three extra constructors
 * takes one more leading field and defaults the rest to an empty string or 0.
 */
package fenbenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTargetRoomId;
    @Nullable
    public String strTargetShowId;
    public long uTargetUid;

    public JoinRoomReq() {
        this.strTargetRoomId = "";
        this.strTargetShowId = "";
        this.uTargetUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The two strings are read with no fallback and may come back null, in which case writeTo
        // skips their tags. uTargetUid at tag 2 is written even when it is 0.
        this.strTargetRoomId = input.readString(0, false);
        this.strTargetShowId = input.readString(1, false);
        this.uTargetUid = input.read(this.uTargetUid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String strTargetRoomId = this.strTargetRoomId;
        if (strTargetRoomId != null) {
            output.write(strTargetRoomId, 0);
        }
        String strTargetShowId = this.strTargetShowId;
        if (strTargetShowId != null) {
            output.write(strTargetShowId, 1);
        }
        output.write(this.uTargetUid, 2);
    }

    public JoinRoomReq(String strTargetRoomId) {
        this.strTargetShowId = "";
        this.uTargetUid = 0L;
        this.strTargetRoomId = strTargetRoomId;
    }

    public JoinRoomReq(String strTargetRoomId, String strTargetShowId) {
        this.uTargetUid = 0L;
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    public JoinRoomReq(String strTargetRoomId, String strTargetShowId, long uTargetUid) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.uTargetUid = uTargetUid;
    }
}
