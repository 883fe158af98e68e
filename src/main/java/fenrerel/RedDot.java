/*
 * Wraps one long count at JCE tag 0, which is read as optional and always written.
 * QueryFriendFeedRsp nests this struct at its tag 3.
 */
package fenrerel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RedDot extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uNum = 0L;

    public RedDot() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uNum = jceInputStream.read(this.uNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        jceOS.write(this.uNum, 0);
    }

    public RedDot(long uNum) {
        this.uNum = uNum;
    }
}
