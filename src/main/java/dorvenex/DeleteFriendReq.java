/*
 * Carries a single uid as a JCE struct, which writeTo encodes at tag 0 and readFrom decodes from
 * the same tag.
 */
package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DeleteFriendReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uDeleteUid = 0L;

    public DeleteFriendReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The false flag marks tag 0 as not required, and the current field value is passed in as
        // the fallback.
        this.uDeleteUid = jceInputStream.read(this.uDeleteUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        jceOS.write(this.uDeleteUid, 0);
    }

    public DeleteFriendReq(long uDeleteUid) {
        this.uDeleteUid = uDeleteUid;
    }
}
