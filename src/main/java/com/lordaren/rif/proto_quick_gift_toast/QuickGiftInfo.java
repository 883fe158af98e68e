/*
 * Groups a GiftVO, a QuickGiftRemind and a pay-link string into one JCE struct at tags 0, 1 and 2.
 * readFrom and writeTo walk the tags in the same ascending order, and writeTo leaves out any null
 * field so its tag is absent from the stream.
 */
package com.lordaren.rif.proto_quick_gift_toast;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_gift_webapp.GiftVO;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QuickGiftInfo extends JceStruct {
    /**
     * Static templates shared by all instances, which give readStruct the types to decode tags 0
     * and 1 into.
     */
    public static GiftVO cache_giftVo = new GiftVO();
    public static QuickGiftRemind cache_remind = new QuickGiftRemind();
    public GiftVO giftVo;
    public QuickGiftRemind remind;
    public String strPayLink;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.giftVo = (GiftVO) jceInputStream.readStruct(cache_giftVo, 0, false);
        this.remind = (QuickGiftRemind) jceInputStream.readStruct(cache_remind, 1, false);
        this.strPayLink = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        GiftVO gift = this.giftVo;
        if (gift != null) {
            jceOutputStream.writeStruct(gift, 0);
        }
        QuickGiftRemind giftRemind = this.remind;
        if (giftRemind != null) {
            jceOutputStream.writeStruct(giftRemind, 1);
        }
        String payLink = this.strPayLink;
        if (payLink != null) {
            jceOutputStream.writeString(payLink, 2);
        }
    }

    public QuickGiftInfo() {
        this.giftVo = null;
        this.remind = null;
        // With these defaults, a fresh object writes tag 2 as an empty string but omits tags 0 and
        // 1.
        this.strPayLink = "";
    }

    public QuickGiftInfo(GiftVO giftVo, QuickGiftRemind remind, String strPayLink) {
        this.giftVo = giftVo;
        this.remind = remind;
        this.strPayLink = strPayLink;
    }
}
