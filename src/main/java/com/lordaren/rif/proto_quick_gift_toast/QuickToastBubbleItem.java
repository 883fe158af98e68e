/*
 * Describes one toast bubble as JCE tags 0 to 7: an avatar, two titles, button text and icon, a
 * duration, a pop limit and a nested QuickGiftInfo. The nested struct is decoded through the
 * shared cache_qgInfo template and written with writeStruct at tag 7. Read and write use the same
 * tag order.
 */
package com.lordaren.rif.proto_quick_gift_toast;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QuickToastBubbleItem extends JceStruct {
    /**
     * Built once at class load. Creating it also initialises QuickGiftInfo's static templates for
     * GiftVO and QuickGiftRemind.
     */
    public static QuickGiftInfo cache_qgInfo = new QuickGiftInfo();
    public String strAboveTitle;
    public String strAvatar;
    public String strBelowTitle;
    public String strButtonIcon;
    public String strButtonMsg;
    public long uDuration;
    public long uPopLimit;
    /**
     * Starts null, so a default bubble omits tag 7 entirely instead of writing an empty nested
     * struct.
     */
    public QuickGiftInfo qgInfo = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAvatar = jceInputStream.readString(0, false);
        this.strAboveTitle = jceInputStream.readString(1, false);
        this.strBelowTitle = jceInputStream.readString(2, false);
        this.strButtonMsg = jceInputStream.readString(3, false);
        this.strButtonIcon = jceInputStream.readString(4, false);
        // Duration and pop limit pass their current values as defaults, so a missing tag 5 or 6
        // keeps the existing value.
        this.uDuration = jceInputStream.readLong(this.uDuration, 5, false);
        this.uPopLimit = jceInputStream.readLong(this.uPopLimit, 6, false);
        this.qgInfo = (QuickGiftInfo) jceInputStream.readStruct(cache_qgInfo, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String avatar = this.strAvatar;
        if (avatar != null) {
            jceOutputStream.writeString(avatar, 0);
        }
        String aboveTitle = this.strAboveTitle;
        if (aboveTitle != null) {
            jceOutputStream.writeString(aboveTitle, 1);
        }
        String belowTitle = this.strBelowTitle;
        if (belowTitle != null) {
            jceOutputStream.writeString(belowTitle, 2);
        }
        String buttonMsg = this.strButtonMsg;
        if (buttonMsg != null) {
            jceOutputStream.writeString(buttonMsg, 3);
        }
        String buttonIcon = this.strButtonIcon;
        if (buttonIcon != null) {
            jceOutputStream.writeString(buttonIcon, 4);
        }
        // Both longs are written unconditionally, so tags 5 and 6 appear even when zero. The five
        // strings and the nested info are skipped when null.
        jceOutputStream.writeLong(this.uDuration, 5);
        jceOutputStream.writeLong(this.uPopLimit, 6);
        QuickGiftInfo giftInfo = this.qgInfo;
        if (giftInfo != null) {
            jceOutputStream.writeStruct(giftInfo, 7);
        }
    }

    public QuickToastBubbleItem() {
        this.strAvatar = "";
        this.strAboveTitle = "";
        this.strBelowTitle = "";
        this.strButtonMsg = "";
        this.strButtonIcon = "";
        this.uDuration = 0L;
        this.uPopLimit = 0L;
        this.qgInfo = null;
    }

    public QuickToastBubbleItem(String strAvatar, String strAboveTitle, String strBelowTitle, String strButtonMsg, String strButtonIcon, long uDuration, long uPopLimit, QuickGiftInfo qgInfo) {
        this.strAvatar = strAvatar;
        this.strAboveTitle = strAboveTitle;
        this.strBelowTitle = strBelowTitle;
        this.strButtonMsg = strButtonMsg;
        this.strButtonIcon = strButtonIcon;
        this.uDuration = uDuration;
        this.uPopLimit = uPopLimit;
        this.qgInfo = qgInfo;
    }
}
