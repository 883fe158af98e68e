/*
 * Request struct with one long uid at JCE tag 0. writeTo writes it unconditionally and readFrom
 * reads it back from the same tag; the no-argument constructor leaves it 0.
 */
package elbevel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CloseHomeReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    public CloseHomeReq() {
        this.lUid = 0L;
    }


    public CloseHomeReq(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.lUid = is.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lUid, 0);
    }


}
