package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response carrying only an error code, defaulting to 0.
 */
public final class CloseRoomRsp extends JceStruct {

    public int iErrCode = 0;

    public CloseRoomRsp() {
    }

    public CloseRoomRsp(int iErrCode) {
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
