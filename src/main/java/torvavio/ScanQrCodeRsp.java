/*
 * Has the same layout as the confirm response: a result code at tag 0 and optional error text at
 * tag 1, read and written with matching tags so values land back in the same fields.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScanQrCodeRsp extends JceStruct {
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
        // When strErrMsg is null, writeTo emits tag 0 only.
        if (strErrMsg != null) {
            jos.write(strErrMsg, 1);
        }
    }

    public ScanQrCodeRsp() {
    }

    public ScanQrCodeRsp(int iRet) {
        this.iRet = iRet;
    }

    public ScanQrCodeRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }
}
