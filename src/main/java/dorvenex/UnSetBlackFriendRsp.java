/*
 * Holds the reply to the unblock request, with the same layout as SetBlackFriendRsp: trace id at
 * tag 0, numeric result uIRet at tag 1 and error message at tag 2. readFrom and writeTo must agree
 * on these numbers for a round trip to restore each field.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnSetBlackFriendRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strErrMsg;
    @Nullable
    public String strTraceId;
    public long uIRet;

    public UnSetBlackFriendRsp() {
        this.strTraceId = "";
        this.uIRet = 0L;
        this.strErrMsg = "";
    }

    public UnSetBlackFriendRsp(String strTraceId) {
        this.strTraceId = "";
        this.uIRet = 0L;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
    }

    public UnSetBlackFriendRsp(String strTraceId, long uIRet) {
        this.strTraceId = "";
        this.uIRet = 0L;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    /**
     * Every constructor resets all three fields to "" or 0 before applying its arguments. For
     * example, new UnSetBlackFriendRsp("t", 5) ends with strErrMsg set to "".
     */
    public UnSetBlackFriendRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = "";
        this.uIRet = 0L;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.uIRet = jceInputStream.read(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null trace id or error message drops that tag from the output. uIRet is emitted every
        // time.
        String traceId = this.strTraceId;
        if (traceId != null) {
            jceOutputStream.write(traceId, 0);
        }
        jceOutputStream.write(this.uIRet, 1);
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 2);
        }
    }
}
