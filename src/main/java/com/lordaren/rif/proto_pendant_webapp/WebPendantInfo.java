/*
 * Describes a web pendant by a URL and a width and height in pixels, stored under JCE tags 0, 1
 * and 2; ClientDisplayPendantRsp carries one at its tag 2.
 */
package com.lordaren.rif.proto_pendant_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebPendantInfo extends JceStruct {

    public String strWebUrl;
    public int iWidthPx;
    public int iHeightPx;

    public WebPendantInfo() {
        this.strWebUrl = "";
        this.iWidthPx = 0;
        this.iHeightPx = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strWebUrl = jceInputStream.readString(0, false);
        this.iWidthPx = jceInputStream.read(this.iWidthPx, 1, false);
        this.iHeightPx = jceInputStream.read(this.iHeightPx, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The URL at tag 0 is dropped only when null, while both sizes are always written, so a
        // default instance encodes an empty URL and two zeros.
        String strWebUrl = this.strWebUrl;
        if (strWebUrl != null) {
            jceOutputStream.write(strWebUrl, 0);
        }
        jceOutputStream.write(this.iWidthPx, 1);
        jceOutputStream.write(this.iHeightPx, 2);
    }

    public WebPendantInfo(String strWebUrl, int iWidthPx, int iHeightPx) {
        this.strWebUrl = strWebUrl;
        this.iWidthPx = iWidthPx;
        this.iHeightPx = iHeightPx;
    }
}
