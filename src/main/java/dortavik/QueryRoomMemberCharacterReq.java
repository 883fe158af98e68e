/*
 * Holds a request naming a target room id, show id and user id. writeTo emits them as tags 0, 1
 * and 2, and readFrom reads them back by the same tags.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryRoomMemberCharacterReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTargetRoomId = "";
    @Nullable
    public String strTargetShowId = "";
    public long uTargetUid = 0L;

    public QueryRoomMemberCharacterReq() {
    }

    public QueryRoomMemberCharacterReq(String strTargetRoomId) {
        this.strTargetRoomId = strTargetRoomId;
    }

    public QueryRoomMemberCharacterReq(String strTargetRoomId, String strTargetShowId) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    /**
     * Constructors fill fields left to right. Any field not passed keeps its default: the empty
     * string for the ids and 0 for uTargetUid.
     */
    public QueryRoomMemberCharacterReq(String strTargetRoomId, String strTargetShowId, long uTargetUid) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.uTargetUid = uTargetUid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strTargetRoomId) {
            os.write(this.strTargetRoomId, 0);
        }
        if (null != this.strTargetShowId) {
            os.write(this.strTargetShowId, 1);
        }
        // uTargetUid is written on every call, even when 0, so a request from the two-argument
        // constructor carries an explicit user id of 0.
        os.write(this.uTargetUid, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTargetRoomId = is.readString(0, false);
        this.strTargetShowId = is.readString(1, false);
        this.uTargetUid = is.read(this.uTargetUid, 2, false);
    }
}
