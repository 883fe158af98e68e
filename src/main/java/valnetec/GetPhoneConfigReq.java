/*
 * Request struct with a single long uUid, which is always written at tag 0 and read back from the
 * same tag; a new instance starts at 0.
 */
package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhoneConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetPhoneConfigReq() {
        this.uUid = 0L;
    }

    public GetPhoneConfigReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        this.uUid = readFrom.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        write.write(this.uUid, 0);
    }
}
