/*
 * Holds three long counters for a show (audience count, show time and gift count) as a JCE struct
 * under tags 0, 1 and 2.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Each long is read as optional, with its current value passed in; the tag order here must
        // match writeTo.
        this.lAudienceNum = jceInputStream.read(this.lAudienceNum, 0, false);
        this.lShowTime = jceInputStream.read(this.lShowTime, 1, false);
        this.lGiftNum = jceInputStream.read(this.lGiftNum, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so every tag is always written, including the zeros
        // left by the default constructor.
        jceOutputStream.write(this.lAudienceNum, 0);
        jceOutputStream.write(this.lShowTime, 1);
        jceOutputStream.write(this.lGiftNum, 2);
    }
}
