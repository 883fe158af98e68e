/*
 * Carries the reply to a join-room call: a trace id, a numeric result and an error message.
 * readFrom and writeTo serialize these as JCE tags 0 to 2, and the telescoping constructors
 * default trailing fields to an empty string or 0.
 */
package fenbenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId;
    public long uIRet;
    @Nullable
    public String strErrMsg;

    public JoinRoomRsp() {
        this.strTraceId = "";
        this.uIRet = 0L;
        this.strErrMsg = "";
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strTraceId = input.readString(0, false);
        // uIRet is read with its current value as the fallback for an absent tag, while the two
        // string reads get no fallback.
        this.uIRet = input.read(this.uIRet, 1, false);
        this.strErrMsg = input.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null trace id or error message is left out of the output, but uIRet is written on
        // every call.
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            output.write(strTraceId, 0);
        }
        output.write(this.uIRet, 1);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            output.write(strErrMsg, 2);
        }
    }

    public JoinRoomRsp(String strTraceId) {
        this.uIRet = 0L;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
    }

    public JoinRoomRsp(String strTraceId, long uIRet) {
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public JoinRoomRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }
}
