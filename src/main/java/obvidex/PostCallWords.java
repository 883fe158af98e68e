/*
 * Pairs an int sender uid at tag 0 with a long send time at tag 1 for JCE encoding. Neither field
 * can be null, so writeTo always emits both tags, and readFrom reads them back in the same order.
 */
package obvidex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PostCallWords extends JceStruct {
    private static final long serialVersionUID = 0;
    public long sendTime;
    public int senderUid;

    public PostCallWords() {
        this.senderUid = 0;
        this.sendTime = 0;
    }

    public PostCallWords(int senderUid) {
        this.senderUid = 0;
        this.sendTime = 0;
        this.senderUid = senderUid;
    }

    public PostCallWords(int senderUid, long sendTime) {
        this.senderUid = 0;
        this.sendTime = 0;
        this.senderUid = senderUid;
        this.sendTime = sendTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.senderUid = jceInputStream.read(this.senderUid, 0, false);
        // The long overload of read is chosen by the type of sendTime, which keeps tag 1 decoded
        // as a long.
        this.sendTime = jceInputStream.read(this.sendTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.senderUid, 0);
        jceOutputStream.write(this.sendTime, 1);
    }
}
