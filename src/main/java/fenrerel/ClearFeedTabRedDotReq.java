/*
 * Request struct with a long at tag 0 and an int type code at tag 1. Both fields are primitives,
 * so writeTo emits both tags unconditionally, and readFrom passes the current values as the
 * defaults for the optional tags.
 */
package fenrerel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClearFeedTabRedDotReq extends JceStruct {
    public static int cache_emType;
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public int emType = 0;

    public ClearFeedTabRedDotReq() {
    }

    public ClearFeedTabRedDotReq(long uUid) {
        this.emType = 0;
        this.uUid = uUid;
    }

    /**
     * The int is stored as given; nothing here checks it against a range of type codes.
     */
    public ClearFeedTabRedDotReq(long uUid, int emType) {
        this.uUid = uUid;
        this.emType = emType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.emType = jceInputStream.read(this.emType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.emType, 1);
    }
}
