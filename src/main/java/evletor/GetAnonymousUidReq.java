/*
 * Request holding a long identifier and a create flag, written as lWnsUdid at tag 0 and then
 * bCreate at tag 1. readFrom reads both in the same order and passes true as the required flag for
 * each.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnonymousUidReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public boolean bCreate;
    public long lWnsUdid;

    public GetAnonymousUidReq() {
        this.lWnsUdid = 0L;
        // bCreate starts as true here and in the one-argument constructor. Only the two-argument
        // constructor or readFrom can make it false.
        this.bCreate = true;
    }

    public GetAnonymousUidReq(long lWnsUdid) {
        this.bCreate = true;
        this.lWnsUdid = lWnsUdid;
    }

    public GetAnonymousUidReq(long lWnsUdid, boolean bCreate) {
        this.lWnsUdid = lWnsUdid;
        this.bCreate = bCreate;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lWnsUdid, 0);
        jceOutputStream.write(this.bCreate, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lWnsUdid = jceInputStream.read(this.lWnsUdid, 0, true);
        this.bCreate = jceInputStream.read(this.bCreate, 1, true);
    }
}
