/*
 * Carries a user id and a pass-back string as a JCE struct. The long at tag 0 is always written,
 * while the string at tag 1 is written only when it is non-null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFootPrintReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    @Nullable
    public String strPassBack = "";

    public GetFootPrintReq() {
    }

    public GetFootPrintReq(long uUid) {
        this.uUid = uUid;
    }

    public GetFootPrintReq(long uUid, String strPassBack) {
        this.uUid = uUid;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reading uses the same tag numbers, and the false argument marks both tags optional.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.strPassBack = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 1);
        }
    }
}
