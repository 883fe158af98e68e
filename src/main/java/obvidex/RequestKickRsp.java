/*
 * Holds a kick-request reply: a result code, a retry flag and an error message. It converts them
 * to and from a JCE tagged stream. readFrom and writeTo use the same tags, 0 to 2, in field order,
 * so what one writes the other reads back in the same sequence.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RequestKickRsp extends JceStruct {
    public int iRet = 0;
    public boolean bNeedRetry = false;
    @Nullable
    public String strErrMsg = "";
    private static final long serialVersionUID = 0L;

    public RequestKickRsp() {
    }

    /**
     * Each shorter constructor re-assigns the fields it does not take to their initial values, so
     * they never end up other than the defaults.
     */
    public RequestKickRsp(int iRet) {
        this.bNeedRetry = false;
        this.strErrMsg = "";
        this.iRet = iRet;
    }

    public RequestKickRsp(int iRet, boolean bNeedRetry) {
        this.strErrMsg = "";
        this.iRet = iRet;
        this.bNeedRetry = bNeedRetry;
    }

    public RequestKickRsp(int iRet, boolean bNeedRetry, String strErrMsg) {
        this.iRet = iRet;
        this.bNeedRetry = bNeedRetry;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.bNeedRetry = jceInputStream.read(this.bNeedRetry, 1, false);
        // The message is read without a default argument, unlike the int and boolean above, which
        // pass their current values to read.
        this.strErrMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        jceOutputStream.write(this.bNeedRetry, 1);
        String strErrMsg = this.strErrMsg;
        // Only a null message is left out of the stream; the int and boolean are always written,
        // even when zero or false.
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 2);
        }
    }
}
