/*
 * Encodes an int iRet at tag 0, two strings, strErrMsg and strAuthCode, at tags 1 and 2, and three
 * ints, iTokenType, eScanStat and eScanFrom, at tags 3 to 5. Six constructors fill a growing
 * prefix of these fields in tag order and set the remainder to an empty string or 0. readFrom and
 * writeTo walk tags 0 to 5 in the same order, and on write only the two strings are guarded
 * against null.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetQrCodeStatRsp extends JceStruct {
    public static int cache_eScanFrom;
    public static int cache_eScanStat;
    private static final long serialVersionUID = 0L;
    public int iRet;
    @Nullable
    public String strErrMsg;
    @Nullable
    public String strAuthCode;
    public int iTokenType;
    public int eScanStat;
    public int eScanFrom;

    public GetQrCodeStatRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
        this.strAuthCode = "";
        this.iTokenType = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
    }

    public GetQrCodeStatRsp(int iRet) {
        this.strErrMsg = "";
        this.strAuthCode = "";
        this.iTokenType = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.iRet = iRet;
    }

    public GetQrCodeStatRsp(int iRet, String strErrMsg) {
        this.strAuthCode = "";
        this.iTokenType = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    public GetQrCodeStatRsp(int iRet, String strErrMsg, String strAuthCode) {
        this.iTokenType = 0;
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strAuthCode = strAuthCode;
    }

    public GetQrCodeStatRsp(int iRet, String strErrMsg, String strAuthCode, int iTokenType) {
        this.eScanStat = 0;
        this.eScanFrom = 0;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
    }

    /**
     * For example, new GetQrCodeStatRsp(0, "", "x", 1, 2) leaves eScanFrom at 0, which writeTo
     * still emits at tag 5.
     */
    public GetQrCodeStatRsp(int iRet, String strErrMsg, String strAuthCode, int iTokenType, int eScanStat) {
        this.eScanFrom = 0;
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.eScanStat = eScanStat;
    }

    public GetQrCodeStatRsp(int iRet, String strErrMsg, String strAuthCode, int iTokenType, int eScanStat, int eScanFrom) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.eScanStat = eScanStat;
        this.eScanFrom = eScanFrom;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
        this.strAuthCode = jceInputStream.readString(2, false);
        this.iTokenType = jceInputStream.read(this.iTokenType, 3, false);
        // eScanStat and eScanFrom are read as plain ints; this class attaches no named states or
        // range checks to them.
        this.eScanStat = jceInputStream.read(this.eScanStat, 4, false);
        this.eScanFrom = jceInputStream.read(this.eScanFrom, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int fields are written even when they are 0, so tags 0, 3, 4 and 5 appear in every
        // encoding, while tags 1 and 2 depend on their strings being non-null.
        jceOutputStream.write(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
        String strAuthCode = this.strAuthCode;
        if (strAuthCode != null) {
            jceOutputStream.write(strAuthCode, 2);
        }
        jceOutputStream.write(this.iTokenType, 3);
        jceOutputStream.write(this.eScanStat, 4);
        jceOutputStream.write(this.eScanFrom, 5);
    }
}
