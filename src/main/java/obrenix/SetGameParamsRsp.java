/*
 * Carries three reply fields, a trace string, a long uIRet and an error message string, and moves
 * them through the tagged JCE form with readFrom and writeTo under tags 0, 1 and 2. The
 * constructors fill these fields from the front in that tag order.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetGameParamsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";
    public long uIRet = 0L;
    @Nullable
    public String strErrMsg = "";

    public SetGameParamsRsp() {
    }

    public SetGameParamsRsp(
        String strTraceId
    ) {
        this.strTraceId = strTraceId;
    }

    public SetGameParamsRsp(
        String strTraceId,
        long uIRet
    ) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public SetGameParamsRsp(
        String strTraceId,
        long uIRet,
        String strErrMsg
    ) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.strTraceId = jceInputStream.readString(0, false);
        this.uIRet = jceInputStream.read(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Only the two strings can be left out: a null one is skipped. uIRet at tag 1 is always
        // written, even when it is zero.
        if (null != this.strTraceId) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        jceOutputStream.write(this.uIRet, 1);
        if (null != this.strErrMsg) {
            jceOutputStream.write(this.strErrMsg, 2);
        }
    }
}
