/*
 * Response holding a uid and a newness flag, written as lUid at tag 0 and isNew at tag 1. Both are
 * read back with the required flag true.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnonymousUidRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean isNew;

    public long lUid;

    public GetAnonymousUidRsp() {
        this.lUid = 0L;
        // isNew starts as true unless the two-argument constructor or readFrom sets it.
        this.isNew = true;
    }

    public GetAnonymousUidRsp(long lUid) {
        this.isNew = true;
        this.lUid = lUid;
    }

    public GetAnonymousUidRsp(long lUid, boolean isNew) {
        this.lUid = lUid;
        this.isNew = isNew;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.isNew, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, true);
        this.isNew = jceInputStream.read(this.isNew, 1, true);
    }
}
