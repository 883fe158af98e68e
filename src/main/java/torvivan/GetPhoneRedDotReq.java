/*
 * Request carrying one long uid at tag 0. The value is written unconditionally, so a default
 * instance sends 0, and reading puts the decoded value back into the same field.
 */
package torvivan;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class GetPhoneRedDotReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid;

    public GetPhoneRedDotReq() {
        this.lUid = 0;
    }

    public GetPhoneRedDotReq(long lUid) {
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
