package com.lordaren.rif.proto_toast_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Wraps a single link under tag 0. A null link writes nothing, and an empty one writes an empty
 * string.
 */
public final class ToastWeb extends JceStruct {

    public String link = "";

    public ToastWeb() {
    }

    public ToastWeb(String link) {
        this.link = link;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String link = this.link;
        if (link != null) {
            jceOutputStream.m(link, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.link = jceInputStream.y(0, false);
    }
}
