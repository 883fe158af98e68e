/*
 * Nested struct holding one long, a new-message count, at JCE tag 0. GetHomeRsp embeds it at its
 * own tag 2 and uses a default instance as the sample when reading.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CustomHomeData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uNewMsgNum;
    public CustomHomeData() {
        this.uNewMsgNum = 0L;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.uNewMsgNum = is.read(this.uNewMsgNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.uNewMsgNum, 0);
    }

    public CustomHomeData(long uNewMsgNum) {
        this.uNewMsgNum = uNewMsgNum;
    }
}
