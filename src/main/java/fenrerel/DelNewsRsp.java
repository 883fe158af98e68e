/*
 * Response struct that carries only a single long at tag 0. The tag is read as optional and always
 * written, so it is present even when the value is left at 0.
 */
package fenrerel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DelNewsRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid = 0;

    public DelNewsRsp() {
    }

    public DelNewsRsp(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
    }
}
