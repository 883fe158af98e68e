/*
 * Carries three strings (title, message and picture) as JCE tags 0, 1 and 2. Each is optional on
 * read and skipped on write when null.
 */
package com.lordaren.rif.proto_quick_gift_toast;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QuickGiftRemind extends JceStruct {
    public String strRemindMsg;
    public String strRemindPic;
    public String strRemindTitle;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags follow the order title, message, picture rather than the order the fields are
        // declared in, so a new field would take tag 3 in both readFrom and writeTo.
        this.strRemindTitle = jceInputStream.readString(0, false);
        this.strRemindMsg = jceInputStream.readString(1, false);
        this.strRemindPic = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String title = this.strRemindTitle;
        if (title != null) {
            jceOutputStream.writeString(title, 0);
        }
        String message = this.strRemindMsg;
        if (message != null) {
            jceOutputStream.writeString(message, 1);
        }
        String picture = this.strRemindPic;
        if (picture != null) {
            jceOutputStream.writeString(picture, 2);
        }
    }

    /**
     * Empty-string defaults mean a fresh instance writes all three tags.
     */
    public QuickGiftRemind() {
        this.strRemindTitle = "";
        this.strRemindMsg = "";
        this.strRemindPic = "";
    }

    public QuickGiftRemind(String strRemindTitle, String strRemindMsg, String strRemindPic) {
        this.strRemindTitle = strRemindTitle;
        this.strRemindMsg = strRemindMsg;
        this.strRemindPic = strRemindPic;
    }
}
