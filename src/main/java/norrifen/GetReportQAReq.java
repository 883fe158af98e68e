/*
 * Single-field request: uUid is encoded as a long at tag 0, and on decode a missing tag 0 leaves
 * the current value, 0 by default, in place.
 */
package norrifen;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetReportQAReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;

    public GetReportQAReq() {
    }

    public GetReportQAReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uUid = input.readLong(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeLong(this.uUid, 0);
    }
}
