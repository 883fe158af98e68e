/*
 * Response struct that holds a single long at tag 0. It has no reference fields, so writeTo needs
 * no null checks and both directions touch exactly one tag.
 */
package fenrerel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClearFeedTabRedDotRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;

    public ClearFeedTabRedDotRsp() {
    }

    public ClearFeedTabRedDotRsp(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
