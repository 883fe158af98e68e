/*
 * Request carrying a single long uid at tag 0. writeTo always emits the value, so an unset uid
 * goes out as 0 rather than being left out.
 */
package torvivan;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class GetPhonePanelDetailReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid;

    public GetPhonePanelDetailReq() {
        this.lUid = 0;
    }

    public GetPhonePanelDetailReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.lUid = reader.readLong(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeLong(this.lUid, 0);
    }
}
