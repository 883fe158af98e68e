/*
 * Echoes a single long user id as JCE tag 0. It is read with the current value as the default and
 * always written, including when it is zero.
 */
package selmeren;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RequestKickCallBackRsp extends JceStruct {
    public long uUid = 0;
    private static final long serialVersionUID = 0;

    public RequestKickCallBackRsp() {
    }

    public RequestKickCallBackRsp(long uUid) {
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
