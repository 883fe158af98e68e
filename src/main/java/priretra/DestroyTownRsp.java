/*
 * Carries a single int error code as tag 0 of a JCE message; writeTo always writes it, even when
 * 0, and readFrom passes the current value in as the fallback.
 */
package priretra;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestroyTownRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iErrCode = 0;

    public DestroyTownRsp() {
    }

    public DestroyTownRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.iErrCode = jceinputstream.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.iErrCode, 0);
    }
}
