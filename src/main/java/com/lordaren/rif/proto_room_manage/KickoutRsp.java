/*
 * Response pairing a message string at tag 0 with an int at tag 1; writeTo drops the string when
 * it is null but always writes the int.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KickoutRsp extends JceStruct {
    public static int cache_emIsKicked;
    public int emIsKicked = 0;
    public String strMsg = "";

    public KickoutRsp() {
    }

    /**
     * Parameters follow tag order, string first, which is the reverse of the field declarations
     * above.
     */
    public KickoutRsp(String strMsg, int emIsKicked) {
        this.strMsg = strMsg;
        this.emIsKicked = emIsKicked;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
        this.emIsKicked = jceInputStream.read(this.emIsKicked, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 0);
        }
        jceOutputStream.write(this.emIsKicked, 1);
    }
}
