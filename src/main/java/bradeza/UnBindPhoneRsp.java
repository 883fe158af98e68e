/*
 * Carries the result of an unbind request: an int return code at tag 0, always written, and an
 * error string at tag 1 that writeTo skips when null.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnBindPhoneRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;//返回码
    @Nullable
    public String strErrMsg = "";//错误信息

    public UnBindPhoneRsp() {
    }

    public UnBindPhoneRsp(int iRet) {
        this.iRet = iRet;
    }

    public UnBindPhoneRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Restores the same two tags that writeTo emits, so the pair must stay numbered alike.
        iRet = jceInputStream.read(iRet, 0, false);
        strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iRet, 0);
        if (null != strErrMsg) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }

}
