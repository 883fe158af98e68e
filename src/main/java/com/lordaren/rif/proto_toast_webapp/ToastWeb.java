/*
 * Holds a single link string at JCE tag 0. writeTo omits the tag when link is null, and readFrom
 * reads it back as an optional string that replaces the field.
 */
package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ToastWeb extends JceStruct {

    public String link = "";

    public ToastWeb() {
    }

    public ToastWeb(String link) {
        this.link = link;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String link = this.link;
        if (link != null) {
            jceOutputStream.write(link, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.link = jceInputStream.readString(0, false);
    }
}
