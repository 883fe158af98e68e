/*
 * Response of four long counters at tags 0 to 3, read and written in that order.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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

    /**
     * Each read passes the field's current value alongside its tag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAdmin = jceInputStream.read(this.lAdmin, 0, false);
        this.lKicked = jceInputStream.read(this.lKicked, 1, false);
        this.lBanTalk = jceInputStream.read(this.lBanTalk, 2, false);
        this.lShieldWord = jceInputStream.read(this.lShieldWord, 3, false);
    }

    /**
     * Every counter is primitive, so all four tags are emitted on each write, zero values
     * included; a reader of this struct sees tags 0, 1, 2 and 3 every time.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAdmin, 0);
        jceOutputStream.write(this.lKicked, 1);
        jceOutputStream.write(this.lBanTalk, 2);
        jceOutputStream.write(this.lShieldWord, 3);
    }
}
