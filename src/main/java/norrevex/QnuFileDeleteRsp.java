/*
 * Carries an int code at Jce tag 0 and a message at tag 1, written and read in that order, with a
 * null message left out of the output.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuFileDeleteRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;
    @Nullable
    public String sMsg = "";

    public QnuFileDeleteRsp() {
    }

    public QnuFileDeleteRsp(int iCode) {
        this.iCode = iCode;
    }

    public QnuFileDeleteRsp(int iCode, String sMsg) {
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, false);
        this.sMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is always written; only sMsg can be missing on the wire.
        jceOutputStream.write(this.iCode, 0);
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 1);
        }
    }
}
