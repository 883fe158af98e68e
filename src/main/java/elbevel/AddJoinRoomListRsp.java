/*
 * Response struct holding one long, the anchor id, at JCE tag 0. writeTo always emits the tag and
 * readFrom reads it back from the same tag, so the value round-trips.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddJoinRoomListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uAnchorId;
    public AddJoinRoomListRsp() {
        this.uAnchorId = 0L;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uAnchorId = is.read(this.uAnchorId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uAnchorId, 0);
    }

    public AddJoinRoomListRsp(long uAnchorId) {
        this.uAnchorId = uAnchorId;
    }
}
