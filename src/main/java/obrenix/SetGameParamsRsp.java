package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Reply to a set-params request: trace id at tag 0, result code at tag 1, error message at tag 2.
 */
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
    public void readFrom(c_2 jceInputStream)
    {
        this.strTraceId = jceInputStream.y(0, false);
        // The result keeps its prior value when tag 1 is absent, so a reused object can carry a
        // stale code.
        this.uIRet = jceInputStream.f(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        // Null strings are left out of the output; the result code is always written.
        if (null != this.strTraceId) {
            jceOutputStream.m(this.strTraceId, 0);
        }
        jceOutputStream.j(this.uIRet, 1);
        if (null != this.strErrMsg) {
            jceOutputStream.m(this.strErrMsg, 2);
        }
    }
}
