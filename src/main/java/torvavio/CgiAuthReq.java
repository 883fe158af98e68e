/*
 * Holds one int, iTokenType, at JCE tag 0; writeTo emits it unconditionally, even when it is 0,
 * and readFrom reads it back from the same tag.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CgiAuthReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iTokenType;

    public CgiAuthReq() {
        this.iTokenType = 0;
    }

    public CgiAuthReq(int iTokenType) {
        this.iTokenType = iTokenType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iTokenType = jceInputStream.read(this.iTokenType, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iTokenType, 0);
    }
}
