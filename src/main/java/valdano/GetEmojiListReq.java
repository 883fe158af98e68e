/*
 * Holds two int paging values, pageSize at tag 0 and pageNo at tag 1; both are always written, and
 * each is read with its current value as the fallback.
 */
package valdano;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetEmojiListReq
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int pageSize = 0;
    public int pageNo = 0;

    public GetEmojiListReq() {
    }

    public GetEmojiListReq(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Both values default to 0, so new GetEmojiListReq() encodes 0 under each of the two tags.
     */
    public GetEmojiListReq(int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.pageSize = jceinputstream.readInt(this.pageSize, 0, false);
        this.pageNo = jceinputstream.readInt(this.pageNo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(this.pageSize, 0);
        jceoutputstream.writeInt(this.pageNo, 1);
    }
}
