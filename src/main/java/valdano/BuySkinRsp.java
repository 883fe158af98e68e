/*
 * Holds one int result code, written as JCE tag 0 and read back from that same tag.
 */
package valdano;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BuySkinRsp
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;

    public BuySkinRsp() {
    }

    public BuySkinRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Tag 0 is optional; a stream without it leaves iRet as it was, 0 for a fresh object.
        this.iRet = jceinputstream.readInt(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(this.iRet, 0);
    }
}
