/*
 * Single-field response that carries lUid at tag 0. Encoding and decoding both use tag 0, and
 * readFrom passes true as the required flag.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCurrMaxUIDRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public long lUid;

    public GetCurrMaxUIDRsp() {
        this.lUid = 0L;
    }

    public GetCurrMaxUIDRsp(long lUid) {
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
