/*
 * Returns one integer error code as JCE tag 0; it is always written and defaults to 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CloseRoomRsp extends JceStruct {

    public int iErrCode = 0;

    public CloseRoomRsp() {
    }

    public CloseRoomRsp(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag leaves iErrCode at its current value, which is 0 for a new object.
        this.iErrCode = jceInputStream.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrCode, 0);
    }
}
