/*
 * Response struct with a single int, iRet, serialised as JCE tag 0. writeTo always writes it, and
 * readFrom keeps the existing value if the tag is missing.
 */
package pelleria;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShareExternalRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iRet;

    public ShareExternalRsp() {
        this.iRet = 0;
    }

    public ShareExternalRsp(int iRet) {
        this.iRet = 0;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
