/*
 * Carries one long user id at JCE tag 0. It is always written, including when it is 0, as after
 * the no-arg constructor.
 */
package zenmenia;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAuditTownListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid;

    public GetAuditTownListReq() {
        this.uUid = 0;
    }

    public GetAuditTownListReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uUid = in.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uUid, 0);
    }
}
