/*
 * Response struct with one string, an image address, at tag 0. writeTo skips it when null, and
 * readFrom reads it back from the same tag.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCentralCornerMarkRsp extends JceStruct {
    public String strPicUrl = "";

    public GetCentralCornerMarkRsp() {
    }

    public GetCentralCornerMarkRsp(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.write(strPicUrl, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPicUrl = jceInputStream.readString(0, false);
    }
}
