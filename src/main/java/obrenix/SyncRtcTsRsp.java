/*
 * Carries a trace string, a long uIRet and an error message string, and converts them to and from
 * JCE tags 0, 1 and 2 through readFrom and writeTo. The constructors set a leading run of these
 * fields in tag order.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SyncRtcTsRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId = "";
    public long uIRet = 0L;
    @Nullable
    public String strErrMsg = "";

    public SyncRtcTsRsp() {
    }

    public SyncRtcTsRsp(
        String strTraceId
    ) {
        this.strTraceId = strTraceId;
    }

    public SyncRtcTsRsp(
        String strTraceId,
        long uIRet
    ) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public SyncRtcTsRsp(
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
        // These tags must match those used in writeTo so that a written reply reads back into the
        // same fields.
        this.strTraceId = jceInputStream.readString(0, false);
        this.uIRet = jceInputStream.read(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Null strings are left out of the output, but uIRet is always written at tag 1.
        if (null != this.strTraceId) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        jceOutputStream.write(this.uIRet, 1);
        if (null != this.strErrMsg) {
            jceOutputStream.write(this.strErrMsg, 2);
        }
    }
}
