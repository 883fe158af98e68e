/*
 * Carries a result code and optional error text across the JCE tagged encoding: readFrom and
 * writeTo both map iRet to tag 0 and strErrMsg to tag 1, so a round trip restores both fields.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScanQrCodeConfirmRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet = 0;
    @Nullable
    public String strErrMsg = "";

    @Override
    public void readFrom(JceInputStream ijs) {
        this.iRet = ijs.read(this.iRet, 0, false);
        this.strErrMsg = ijs.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        // A null message is left out entirely rather than written, so the output then holds only
        // tag 0.
        if (strErrMsg != null) {
            jos.write(strErrMsg, 1);
        }
    }

    public ScanQrCodeConfirmRsp() {
    }

    public ScanQrCodeConfirmRsp(int iRet) {
        this.iRet = iRet;
    }

    public ScanQrCodeConfirmRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }
}
