/*
 * Single-field request that carries lUid at tag 0. readFrom reads it with the required flag true,
 * passing the current field value to read along with the tag.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCancelSubmitTimeReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public long lUid;

    public GetCancelSubmitTimeReq() {
        this.lUid = 0L;
    }

    public GetCancelSubmitTimeReq(long lUid) {
        this.lUid = lUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, true);
    }
}
