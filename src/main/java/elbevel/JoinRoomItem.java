/*
 * One entry in a joined-room list, with a user id at tag 0 and a time value at tag 1; both are
 * longs and so are always written. GetJoinRoomListRsp and JoinRoomList each hold a list of these
 * and use a blank instance as their decoding template.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public long lTime = 0;

    public JoinRoomItem() {
    }

    public JoinRoomItem(long uUid) {
        this.uUid = uUid;
    }

    public JoinRoomItem(long uUid, long lTime) {
        this.uUid = uUid;
        this.lTime = lTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        this.lTime = jceInputStream.readLong(this.lTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
        jceOutputStream.writeLong(this.lTime, 1);
    }
}
