/*
 * Response struct with one int, iRet, carried as JCE tag 0. writeTo always emits it, and readFrom
 * keeps the current value when the tag is absent, so a default-built instance reads back 0.
 */
package pelleria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchInviteTownFriendsByMailRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;

    public BatchInviteTownFriendsByMailRsp() {
        this.iRet = 0;
    }

    public BatchInviteTownFriendsByMailRsp(int iRet) {
        this.iRet = 0;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
