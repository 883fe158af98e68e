/*
 * Request struct with a single owner uid, written and read as JCE tag 0. A long is always written,
 * so there is no null case to handle.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPreviewReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lOwnerUid;

    public GetPreviewReq() {
    }

    public GetPreviewReq(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lOwnerUid = jceInputStream.readLong(this.lOwnerUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.lOwnerUid, 0);
    }
}
