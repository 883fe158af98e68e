/*
 * Carries the result of a create-relation call with the same tags as CancelRelationRsp: trace id
 * at 0, return code at 1 and error message at 2. Its fields are public and are set either by the
 * constructors, in tag order, or by readFrom.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRelationRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strErrMsg;

    @Nullable
    public String strTraceId;
    public long uIRet;

    public CreateRelationRsp() {
        this.strTraceId = "";
        this.uIRet = 0;
        this.strErrMsg = "";
    }

    public CreateRelationRsp(String strTraceId) {
        this.uIRet = 0;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
    }

    public CreateRelationRsp(String strTraceId, long uIRet) {
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public CreateRelationRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // uIRet passes its current value as the fallback, so a response missing tag 1 keeps the 0
        // set by the default constructor.
        this.uIRet = jceInputStream.read(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are not written, but the uIRet write is unconditional.
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        jceOutputStream.write(this.uIRet, 1);
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 2);
        }
    }
}
