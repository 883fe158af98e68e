/*
 * Request struct that pairs an owner uid with a template id, encoded as JCE tags 0 and 1. Both are
 * longs, so writeTo emits them every time and there is no null case; readFrom reads them back in
 * the same tag order.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SaveExteriorReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lOwnerUid = 0;
    public long uTemplateId = 0;

    public SaveExteriorReq() {
    }

    public SaveExteriorReq(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public SaveExteriorReq(long lOwnerUid, long uTemplateId) {
        this.lOwnerUid = lOwnerUid;
        this.uTemplateId = uTemplateId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lOwnerUid = jceInputStream.readLong(this.lOwnerUid, 0, false);
        this.uTemplateId = jceInputStream.readLong(this.uTemplateId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lOwnerUid, 0);
        jceOutputStream.writeLong(this.uTemplateId, 1);
    }
}
