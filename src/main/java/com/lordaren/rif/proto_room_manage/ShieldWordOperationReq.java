package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * strWord is number 2 and strRoomId number 3, though strRoomId is declared first. The constructor
 * takes them in number order.
 */
public final class ShieldWordOperationReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_oper;
    public int emPlatformId = 0;
    public int oper = 0;
    public String strRoomId = "";
    public String strWord = "";

    public ShieldWordOperationReq() {
    }

    public ShieldWordOperationReq(int emPlatformId, int oper, String strWord, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strWord = strWord;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.oper = jceInputStream.e(this.oper, 1, false);
        this.strWord = jceInputStream.y(2, false);
        this.strRoomId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        jceOutputStream.i(this.oper, 1);
        String strWord = this.strWord;
        if (strWord != null) {
            jceOutputStream.m(strWord, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 3);
        }
    }
}
