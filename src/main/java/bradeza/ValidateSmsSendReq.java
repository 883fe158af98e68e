/*
 * Encodes the request to send an SMS code: an int app id at tag 0, and phone and message-id
 * strings at tags 1 and 2, which readFrom reads back in the same order.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//发送验证码
public final class ValidateSmsSendReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iAppid = 0;
    @Nullable
    public String strPhone = "";//手机号
    @Nullable
    public String szMsgId = "";//消息ID

    public ValidateSmsSendReq() {
    }

    public ValidateSmsSendReq(int iAppid) {
        this.iAppid = iAppid;
    }

    public ValidateSmsSendReq(int iAppid, String strPhone) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
    }

    public ValidateSmsSendReq(int iAppid, String strPhone, String szMsgId) {
        this.iAppid = iAppid;
        this.strPhone = strPhone;
        this.szMsgId = szMsgId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iAppid = jceInputStream.read(iAppid, 0, false);
        strPhone = jceInputStream.readString(1, false);
        szMsgId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // iAppid is written even when 0, so new ValidateSmsSendReq(7, phone) emits tag 0 holding
        // 7, tag 1 holding the phone and tag 2 holding an empty szMsgId; only null strings are
        // left out.
        jceOutputStream.write(iAppid, 0);
        if (null != strPhone) {
            jceOutputStream.write(strPhone, 1);
        }
        if (null != szMsgId) {
            jceOutputStream.write(szMsgId, 2);
        }
    }

}
