/*
 * Carries the reply to an SMS code check as a JCE struct: an int return code at tag 0, and error
 * message, secret and phone strings at tags 1 to 3. readFrom and writeTo walk the same tags in the
 * same order, so a tag changed in one must change in the other and still match the peer.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//验证码验证
public final class SmsCodeVerifyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;//返回码
    @Nullable
    public String strErrMsg = "";//错误信息
    @Nullable
    public String strSecret = "";//密钥
    @Nullable
    public String strPhone = "";//手机号

    public SmsCodeVerifyRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iRet = jceInputStream.read(iRet, 0, false);
        strErrMsg = jceInputStream.readString(1, false);
        strSecret = jceInputStream.readString(2, false);
        strPhone = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int is written on every call, even when 0, while each string is skipped when null;
        // new SmsCodeVerifyRsp(5, null) therefore emits tag 0 holding 5, no tag 1, and empty
        // strings at tags 2 and 3.
        jceOutputStream.write(iRet, 0);
        if (null != strErrMsg) {
            jceOutputStream.write(strErrMsg, 1);
        }
        if (null != strSecret) {
            jceOutputStream.write(strSecret, 2);
        }
        if (null != strPhone) {
            jceOutputStream.write(strPhone, 3);
        }
    }

    public SmsCodeVerifyRsp(int iRet) {
        this.iRet = iRet;
    }

    public SmsCodeVerifyRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    public SmsCodeVerifyRsp(int iRet, String strErrMsg, String strSecret) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strSecret = strSecret;
    }

    public SmsCodeVerifyRsp(int iRet, String strErrMsg, String strSecret, String strPhone) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strSecret = strSecret;
        this.strPhone = strPhone;
    }

}
