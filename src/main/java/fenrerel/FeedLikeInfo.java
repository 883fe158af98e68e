/*
 * Struct that holds a single int count at tag 0. The tag is read as optional with the current
 * value as its default, and it is always written, even when the count is 0.
 */
package fenrerel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FeedLikeInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int num = 0;

    public FeedLikeInfo() {
    }

    public FeedLikeInfo(int num) {
        this.num = num;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.num = jceInputStream.read(this.num, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.num, 0);
    }
}
