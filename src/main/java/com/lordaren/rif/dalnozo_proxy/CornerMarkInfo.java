/*
 * Encodes a single string as optional JCE tag 0; writeTo skips it when null, and readFrom reads it
 * with no fallback value, so the empty default is not passed to the stream.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CornerMarkInfo extends JceStruct {
    public String strMarkUrl;

    public CornerMarkInfo() {
        this.strMarkUrl = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMarkUrl = this.strMarkUrl;
        if (strMarkUrl != null) {
            jceOutputStream.write(strMarkUrl, 0);
        }
    }

    public CornerMarkInfo(String strMarkUrl) {
        this.strMarkUrl = strMarkUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMarkUrl = jceInputStream.readString(0, false);
    }
}
