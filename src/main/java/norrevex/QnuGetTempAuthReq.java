/*
 * Wraps a single long, uUID, as Jce tag 0; writeTo always writes it and readFrom reads it back as
 * a tag that is not required.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuGetTempAuthReq extends JceStruct {
    public long uUID = 0;

    public QnuGetTempAuthReq() {
    }

    public QnuGetTempAuthReq(long uUID) {
        this.uUID = uUID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing uUID selects the long read for tag 0.
        this.uUID = jceInputStream.read(this.uUID, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUID, 0);
    }

    private static final long serialVersionUID = 0;
}
