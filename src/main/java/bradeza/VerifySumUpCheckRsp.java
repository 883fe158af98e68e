/*
 * Carries the result of a verification check, with a return code at tag 0 and an error message at
 * tag 1, and reads and writes them in JCE tagged form.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VerifySumUpCheckRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;

    @Nullable
    public String strErrMsg;

    public VerifySumUpCheckRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
    }

    public VerifySumUpCheckRsp(int iRet) {
        this.strErrMsg = "";
        this.iRet = iRet;
    }

    public VerifySumUpCheckRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // iRet keeps its current value if tag 0 is absent from the stream.
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        // A null strErrMsg leaves tag 1 out of the output.
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 1);
        }
    }
}
