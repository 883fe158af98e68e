/*
 * Holds a single int result code, iRet, at JCE tag 0; the no-argument constructor starts it at 0
 * and readFrom overwrites it from the stream.
 */
package torvavio;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CgiAuthRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet;

    public CgiAuthRsp() {
        this.iRet = 0;
    }

    public CgiAuthRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
