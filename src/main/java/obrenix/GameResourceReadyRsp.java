/*
 * Holds a result triple of a trace string, a numeric return code and an error message, and moves
 * it to and from the JCE wire format under tags 0, 1 and 2. readFrom and writeTo must agree on
 * these tags.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameResourceReadyRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";
    public long uIRet = 0;
    @Nullable
    public String strErrMsg = "";

    public GameResourceReadyRsp() {
    }

    public GameResourceReadyRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GameResourceReadyRsp(String strTraceId, long uIRet) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public GameResourceReadyRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // uIRet is passed in as the fallback, so if tag 1 is missing, the value set before the
        // call stays.
        this.uIRet = jceInputStream.readLong(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        // Null strings are left out of the output instead of being written, while uIRet, a
        // primitive, is always emitted.
        if (strTraceId != null) {
            jceOutputStream.writeString(strTraceId, 0);
        }
        jceOutputStream.writeLong(this.uIRet, 1);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.writeString(strErrMsg, 2);
        }
    }
}
