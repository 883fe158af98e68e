package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Wire struct of three show counters under tags 0 to 2. All three are longs and are always
 * written.
 */
public final class ShowData extends JceStruct {
    public long lAudienceNum;
    public long lShowTime;
    public long lGiftNum;
    public ShowData() {
        this.lAudienceNum = 0;
        this.lShowTime = 0;
        this.lGiftNum = 0;
    }

    public ShowData(long audienceNum, long showTime, long giftNum) {
        this.lAudienceNum = audienceNum;
        this.lShowTime = showTime;
        this.lGiftNum = giftNum;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // A missing tag leaves the counter at its prior value, which is 0 when freshly
        // constructed.
        this.lAudienceNum = jceInputStream.f(this.lAudienceNum, 0, false);
        this.lShowTime = jceInputStream.f(this.lShowTime, 1, false);
        this.lGiftNum = jceInputStream.f(this.lGiftNum, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAudienceNum, 0);
        jceOutputStream.j(this.lShowTime, 1);
        jceOutputStream.j(this.lGiftNum, 2);
    }
}
