package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Button with a title, link and icon at numbers 0 to 2. The no-argument constructor sets all three
 * to empty strings, so a default item writes all three.
 */
public final class ButtonConfItem extends JceStruct {

    public String strTitle;

    public String strLink;

    public String strIcon;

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
    public void readFrom(c_2 jceInputStream) {
        this.strTitle = jceInputStream.y(0, false);
        this.strLink = jceInputStream.y(1, false);
        this.strIcon = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.m(strTitle, 0);
        }
        String strLink = this.strLink;
        if (strLink != null) {
            jceOutputStream.m(strLink, 1);
        }
        String strIcon = this.strIcon;
        if (strIcon != null) {
            jceOutputStream.m(strIcon, 2);
        }
    }
}
