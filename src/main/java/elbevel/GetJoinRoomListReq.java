/*
 * Request struct that carries a user id and a paging token as JCE tagged fields. writeTo emits tag
 * 0 and then tag 1, and readFrom reads the same tags in the same order, so the tag numbers in the
 * two methods must stay matched.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetJoinRoomListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    @Nullable
    public String strPassBack = "";

    public GetJoinRoomListReq() {
    }

    public GetJoinRoomListReq(long uUid) {
        this.uUid = uUid;
    }

    public GetJoinRoomListReq(long uUid, String strPassBack) {
        this.uUid = uUid;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        this.strPassBack = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
        String strPassBack = this.strPassBack;
        // A null token is left out of the output entirely instead of being written as an empty
        // string.
        if (strPassBack != null) {
            jceOutputStream.writeString(strPassBack, 1);
        }
    }
}
