/*
 * Carries a single user id in a JCE-tagged struct. writeTo serializes it at tag 0 and readFrom
 * restores it from tag 0.
 */
package dorvenex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetBlackFriendReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBlackUid;

    public SetBlackFriendReq() {
        this.uBlackUid = 0L;
    }

    public SetBlackFriendReq(long uBlackUid) {
        this.uBlackUid = 0L;
        this.uBlackUid = uBlackUid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so a stream without tag 0 leaves uBlackUid
        // unchanged, which is 0 on a new object.
        this.uBlackUid = jceInputStream.read(this.uBlackUid, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBlackUid, 0);
    }
}
