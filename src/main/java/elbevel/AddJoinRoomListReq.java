/*
 * Request struct carrying three longs, an anchor id, a joining uid and a time, encoded as JCE tags
 * 0, 1 and 2. writeTo and readFrom must keep the same tag for each field, so that an object
 * written by one side reads back unchanged on the other.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddJoinRoomListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAnchorId;
    public long uJoinUid;
    public long lTime;
    public AddJoinRoomListReq() {
        this.uAnchorId = 0L;
        this.uJoinUid = 0L;
        this.lTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uAnchorId = is.read(this.uAnchorId, 0, false);
        this.uJoinUid = is.read(this.uJoinUid, 1, false);
        this.lTime = is.read(this.lTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uAnchorId, 0);
        os.write(this.uJoinUid, 1);
        os.write(this.lTime, 2);
    }

    /**
     * Fields that are not given here stay 0, the same as with the no-argument constructor.
     */
    public AddJoinRoomListReq(long uAnchorId) {
        this.uJoinUid = 0L;
        this.lTime = 0L;
        this.uAnchorId = uAnchorId;
    }

    public AddJoinRoomListReq(long uAnchorId, long uJoinUid) {
        this.lTime = 0L;
        this.uAnchorId = uAnchorId;
        this.uJoinUid = uJoinUid;
    }

    public AddJoinRoomListReq(long uAnchorId, long uJoinUid, long lTime) {
        this.uAnchorId = uAnchorId;
        this.uJoinUid = uJoinUid;
        this.lTime = lTime;
    }
}
