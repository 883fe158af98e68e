/*
 * Wraps a single integer result code as a JCE struct under tag 0. writeTo always emits it because
 * the field is a primitive.
 */
package selmeren;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownModifyRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iErrCode = 0;

    public TownModifyRoomRsp() {
    }

    public TownModifyRoomRsp(int iErrCode) {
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
