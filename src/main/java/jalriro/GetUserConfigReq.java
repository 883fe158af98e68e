/*
 * Encodes a single long uUid at JCE tag 0; readFrom falls back to the current value, 0 by default,
 * when the tag is absent, and writeTo always writes it.
 */
package jalriro;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserConfigReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetUserConfigReq() {

        this.uUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }

    public GetUserConfigReq(long uUid) {

        this.uUid = uUid;
    }
}
