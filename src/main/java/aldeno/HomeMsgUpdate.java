/*
 * Message with one long count, uMsgNum, stored at JCE tag 0. writeTo always writes it, zero
 * included, and readFrom falls back to the current value when the tag is absent.
 */
package aldeno;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomeMsgUpdate extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uMsgNum;

    public HomeMsgUpdate() {
        this.uMsgNum = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uMsgNum = inputStream.read(this.uMsgNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uMsgNum, 0);
    }

    public HomeMsgUpdate(long uMsgNum) {
        this.uMsgNum = uMsgNum;
    }
}
