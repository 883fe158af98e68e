/*
 * Carries the id of one user at tag 0 and has the same layout as SetBlackFriendReq. writeTo always
 * emits the id and readFrom restores it.
 */
package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnSetBlackFriendReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUnsetBlackUid;

    public UnSetBlackFriendReq() {
        this.uUnsetBlackUid = 0L;
    }

    public UnSetBlackFriendReq(long uUnsetBlackUid) {
        this.uUnsetBlackUid = 0L;
        this.uUnsetBlackUid = uUnsetBlackUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the fallback means a missing tag 0 keeps uUnsetBlackUid
        // unchanged, which is 0 on a new object.
        this.uUnsetBlackUid = jceInputStream.read(this.uUnsetBlackUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUnsetBlackUid, 0);
    }
}
