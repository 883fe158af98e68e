/*
 * Wraps a single int result code as JCE tag 0. readFrom passes the current value to read as the
 * default, and writeTo always writes it, even when it is zero.
 */
package obvidex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetExitRoomInfoRsp extends JceStruct {
    public int iRet = 0;
    private static final long serialVersionUID = 0;

    public SetExitRoomInfoRsp() {
    }

    public SetExitRoomInfoRsp(int iRet) {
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
