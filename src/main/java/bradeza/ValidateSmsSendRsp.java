/*
 * Carries the reply to an SMS send: an int return code at tag 0 and an error string at tag 1,
 * decoded by readFrom and encoded by writeTo under those tags.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ValidateSmsSendRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;//返回码
    @Nullable
    public String strErrMsg = "";//错误信息

    public ValidateSmsSendRsp() {
    }

    public ValidateSmsSendRsp(int iRet) {
        this.iRet = iRet;
    }

    public ValidateSmsSendRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iRet = jceInputStream.read(iRet, 0, false);
        strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The return code goes out even when it is 0, and the error message only when it is not
        // null.
        jceOutputStream.write(iRet, 0);
        if (null != strErrMsg) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }

}
