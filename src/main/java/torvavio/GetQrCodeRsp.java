/*
 * Encodes an int iRet at tag 0, two strings, strErrMsg and strQrCode, at tags 1 and 2, and a long
 * lExpiresIn at tag 3. The constructors take these in tag order and default any omitted trailing
 * field to an empty string or 0; for example, new GetQrCodeRsp(5) writes 5 at tag 0, empty strings
 * at tags 1 and 2, and 0 at tag 3. writeTo omits a string tag only when that field is null.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetQrCodeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet;
    @Nullable
    public String strErrMsg;
    @Nullable
    public String strQrCode;
    public long lExpiresIn;

    public GetQrCodeRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
        this.strQrCode = "";
        this.lExpiresIn = 0;
    }

    public GetQrCodeRsp(int iRet) {
        this.strErrMsg = "";
        this.strQrCode = "";
        this.lExpiresIn = 0;
        this.iRet = iRet;
    }

    public GetQrCodeRsp(int iRet, String strErrMsg) {
        this.strQrCode = "";
        this.lExpiresIn = 0;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    public GetQrCodeRsp(int iRet, String strErrMsg, String strQrCode) {
        this.lExpiresIn = 0;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strQrCode = strQrCode;
    }

    public GetQrCodeRsp(int iRet, String strErrMsg, String strQrCode, long lExpiresIn) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strQrCode = strQrCode;
        this.lExpiresIn = lExpiresIn;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
        this.strQrCode = jceInputStream.readString(2, false);
        this.lExpiresIn = jceInputStream.read(this.lExpiresIn, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        // The two strings are checked independently, so a null strErrMsg drops only tag 1 and
        // strQrCode still goes out at tag 2.
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
        String strQrCode = this.strQrCode;
        if (strQrCode != null) {
            jceOutputStream.write(strQrCode, 2);
        }
        // lExpiresIn is written unconditionally, so a value of 0 still appears at tag 3.
        jceOutputStream.write(this.lExpiresIn, 3);
    }
}
