package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Four long fields, numbered 0 to 3 in declaration order.
 */
public final class QueryAllListSizeRsp extends JceStruct {
    public long lAdmin = 0;
    public long lKicked = 0;
    public long lBanTalk = 0;
    public long lShieldWord = 0;

    public QueryAllListSizeRsp() {
    }

    public QueryAllListSizeRsp(long lAdmin, long lKicked, long lBanTalk, long lShieldWord) {
        this.lAdmin = lAdmin;
        this.lKicked = lKicked;
        this.lBanTalk = lBanTalk;
        this.lShieldWord = lShieldWord;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAdmin = jceInputStream.f(this.lAdmin, 0, false);
        this.lKicked = jceInputStream.f(this.lKicked, 1, false);
        this.lBanTalk = jceInputStream.f(this.lBanTalk, 2, false);
        this.lShieldWord = jceInputStream.f(this.lShieldWord, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // There is no null check, so all four are always emitted and a zero is sent rather than
        // omitted.
        jceOutputStream.j(this.lAdmin, 0);
        jceOutputStream.j(this.lKicked, 1);
        jceOutputStream.j(this.lBanTalk, 2);
        jceOutputStream.j(this.lShieldWord, 3);
    }
}
