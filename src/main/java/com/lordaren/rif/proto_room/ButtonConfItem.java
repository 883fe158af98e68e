/*
 * Holds three strings, title, link and icon, as optional JCE tags 0 to 2, read and written in the
 * same order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ButtonConfItem extends JceStruct {

    public String strTitle;

    public String strLink;

    public String strIcon;

    /**
     * All fields start as empty strings, so a new item writes all three tags; a tag is skipped
     * only when its field is null.
     */
    public ButtonConfItem() {
        this.strTitle = "";
        this.strLink = "";
        this.strIcon = "";
    }

    public ButtonConfItem(String strTitle, String strLink, String strIcon) {
        this.strTitle = strTitle;
        this.strLink = strLink;
        this.strIcon = strIcon;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString returns the decoded text for the tag; with the required flag false, an absent
        // tag does not stop the reads that follow.
        this.strTitle = jceInputStream.readString(0, false);
        this.strLink = jceInputStream.readString(1, false);
        this.strIcon = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 0);
        }
        String strLink = this.strLink;
        if (strLink != null) {
            jceOutputStream.write(strLink, 1);
        }
        String strIcon = this.strIcon;
        if (strIcon != null) {
            jceOutputStream.write(strIcon, 2);
        }
    }
}
