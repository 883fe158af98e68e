/*
 * Holds a single long id encoded at JCE tag 0; read and write touch only that field, and the write
 * happens even when the id is 0.
 */
package jalriro;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateUserDataRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public UpdateUserDataRsp() {
    }

    public UpdateUserDataRsp(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
