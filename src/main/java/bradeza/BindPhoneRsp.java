/*
 * Holds the reply to a phone-binding request as one long at JCE tag 0. It is read with the current
 * value as fallback and always written, so a fresh instance encodes lUid as 0.
 */
package bradeza;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BindPhoneRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0;

    public BindPhoneRsp() {
    }

    public BindPhoneRsp(long lUid) {
        this.lUid = lUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.lUid = inputStream.readLong(this.lUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.writeLong(this.lUid, 0);
    }
}
