package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Close notice with a close type and a message.
 */
public final class CloseRoomMsg extends JceStruct {

    public static int cache_iCloseType;

    public int iCloseType;

    public String strMsg;

    public CloseRoomMsg() {
        this.iCloseType = 0;
        this.strMsg = "";
    }

    public CloseRoomMsg(int iCloseType, String strMsg) {
        this.iCloseType = iCloseType;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iCloseType = jceInputStream.e(this.iCloseType, 0, false);
        this.strMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The type is always written. A null message is skipped.
        jceOutputStream.i(this.iCloseType, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
    }
}
