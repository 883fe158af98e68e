package selmeren;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Has a single int under tag 0. writeTo always emits it, including the default of 0.
 */
public final class TownModifyRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iErrCode = 0;

    public TownModifyRoomRsp() {
    }

    public TownModifyRoomRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iErrCode = jceInputStream.e(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iErrCode, 0);
    }
}
