/*
 * Response holding a result code at tag 0 and an optional text message at tag 1. It has the same
 * layout and null handling as the other code-and-message responses in this package.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PassCancelRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iCode;

    @Nullable
    public String strMsg;

    public PassCancelRsp() {
        this.iCode = 0;
        this.strMsg = "";
    }

    public PassCancelRsp(int iCode) {
        this.strMsg = "";
        this.iCode = iCode;
    }

    public PassCancelRsp(int iCode, String strMsg) {
        this.iCode = iCode;
        this.strMsg = strMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // A null strMsg is not written. readFrom treats tag 1 as optional, which matches that.
        if (this.strMsg != null) {
            jceOutputStream.write(this.strMsg, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iCode = jceInputStream.read(this.iCode, 0, true);
        this.strMsg = jceInputStream.readString(1, false);
    }
}
