/*
 * Carries a close type number and a message string as JCE tags 0 and 1; the message is left out on
 * write when it is null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // The close type falls back to its current value when tag 0 is absent, while the message
        // is taken directly from readString.
        this.iCloseType = jceInputStream.read(this.iCloseType, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCloseType, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
    }
}
