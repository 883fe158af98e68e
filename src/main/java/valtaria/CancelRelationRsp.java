/*
 * Carries the result of a cancel-relation call and reads and writes it in JCE tagged form: a trace
 * id at tag 0, a return code at tag 1 and an error message at tag 2. Constructor parameters follow
 * that tag order, and omitted fields are set to the empty string or 0.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CancelRelationRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    @Nullable
    public String strErrMsg;

    @Nullable
    public String strTraceId;
    public long uIRet;

    public CancelRelationRsp() {
        this.strTraceId = "";
        this.uIRet = 0;
        this.strErrMsg = "";
    }

    public CancelRelationRsp(String strTraceId) {
        this.uIRet = 0;
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
    }

    public CancelRelationRsp(String strTraceId, long uIRet) {
        this.strErrMsg = "";
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
    }

    public CancelRelationRsp(String strTraceId, long uIRet, String strErrMsg) {
        this.strTraceId = strTraceId;
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The strings are read without a fallback, while uIRet keeps its current value when tag 1
        // is absent.
        this.strTraceId = jceInputStream.readString(0, false);
        this.uIRet = jceInputStream.read(this.uIRet, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so their tags are simply missing from the output, while uIRet
        // is always written.
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        jceOutputStream.write(this.uIRet, 1);
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 2);
        }
    }
}
