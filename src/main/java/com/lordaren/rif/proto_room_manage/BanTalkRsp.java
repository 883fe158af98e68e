/*
 * Response record with a string message at tag 0 and an int at tag 1, written and read in that
 * order.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BanTalkRsp extends JceStruct {
    public static int cache_emIsBaned;
    public int emIsBaned = 0;
    public String strMsg = "";

    public BanTalkRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the request records here, the string comes first, at tag 0, and the int follows
        // at tag 1.
        this.strMsg = jceInputStream.readString(0, false);
        this.emIsBaned = jceInputStream.read(this.emIsBaned, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null message drops tag 0 from the output; the int at tag 1 is always written.
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 0);
        }
        jceOutputStream.write(this.emIsBaned, 1);
    }

    public BanTalkRsp(String strMsg, int emIsBaned) {
        this.strMsg = strMsg;
        this.emIsBaned = emIsBaned;
    }
}
