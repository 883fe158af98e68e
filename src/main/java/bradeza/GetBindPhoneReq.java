/*
 * Asks for the phone bound to a user: a long lUid at JCE tag 0 and an int source at tag 1. Both
 * are always written and, when read, keep their current values if their tag is absent.
 */
package bradeza;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBindPhoneReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_source;
    public long lUid = 0;
    public int source = 0;

    public GetBindPhoneReq() {
    }

    public GetBindPhoneReq(long lUid) {
        this.lUid = lUid;
    }

    public GetBindPhoneReq(long lUid, int source) {
        this.lUid = lUid;
        this.source = source;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        this.lUid = inputStream.readLong(this.lUid, 0, false);
        this.source = inputStream.readInt(this.source, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        // Both fields are primitives, so no null check is needed and the encoding always contains
        // both tags.
        outputStream.writeLong(this.lUid, 0);
        outputStream.writeInt(this.source, 1);
    }
}
