/*
 * Request struct with one long owner uid at JCE tag 0. writeTo always emits it, readFrom reads it
 * back from the same tag, and the no-argument constructor leaves it 0.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExteriorTemplateListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lOwnerUid;
    public ExteriorTemplateListReq() {
        this.lOwnerUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.lOwnerUid = is.read(this.lOwnerUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lOwnerUid, 0);
    }

    public ExteriorTemplateListReq(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }
}
