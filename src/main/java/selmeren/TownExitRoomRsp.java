/*
 * Reports the exit-room outcome as one int error code at JCE tag 0. It is read with the current
 * value as the default and always written, even when zero.
 */
package selmeren;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownExitRoomRsp extends JceStruct {
    public int iErrCode = 0;
    private static final long serialVersionUID = 0;

    public TownExitRoomRsp() {
    }

    public TownExitRoomRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iErrCode = jceInputStream.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrCode, 0);
    }
}
