/*
 * Request holding a long id at tag 0 and an int at tag 1, encoded and decoded with JCE streams;
 * both fields are primitives, so writeTo emits them every time.
 */
package fenrerel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFeedTabRedDotReq extends JceStruct {
    public static int cache_emType;
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public int emType = 0;

    public GetFeedTabRedDotReq() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.readLong(this.uUid, 0, false);
        // Tag 1 is optional; the current emType is handed in as its default.
        this.emType = inputStream.readInt(this.emType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.writeLong(this.uUid, 0);
        outputStream.writeInt(this.emType, 1);
    }

    public GetFeedTabRedDotReq(long uUid) {
        this.emType = 0;
        this.uUid = uUid;
    }

    public GetFeedTabRedDotReq(long uUid, int emType) {
        this.uUid = uUid;
        this.emType = emType;
    }
}
