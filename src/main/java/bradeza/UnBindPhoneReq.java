/*
 * Requests unbinding of a phone number as a JCE struct, with the phone string at tag 0 and an int
 * source at tag 1.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//解绑手机
public final class UnBindPhoneReq extends JceStruct {
    public static int cache_source;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPhone = "";//被解绑的手机号
    public int source = 0;//来源

    public UnBindPhoneReq() {
    }

    public UnBindPhoneReq(String strPhone) {
        this.strPhone = strPhone;
    }

    public UnBindPhoneReq(String strPhone, int source) {
        this.strPhone = strPhone;
        this.source = source;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strPhone = jceInputStream.readString(0, false);
        source = jceInputStream.read(source, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != strPhone) {
            jceOutputStream.write(strPhone, 0);
        }
        // source is written unconditionally, so even a default instance emits tag 1 holding 0,
        // while strPhone is dropped only when null.
        jceOutputStream.write(source, 1);
    }

}
