/*
 * Response struct carrying a signed flag at tag 0 and a URL string at tag 1, encoded and decoded
 * symmetrically through JCE streams.
 */
package com.lordaren.rif.proto_rif_anchor_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckAnchorRightRsp extends JceStruct {

    public boolean bHasSigned = false;
    public String strSignedUrl = "";

    public CheckAnchorRightRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bHasSigned = jceInputStream.readBoolean(this.bHasSigned, 0, false);
        // Unlike the boolean read above, no current value is passed here as a fallback for an
        // absent tag 1.
        this.strSignedUrl = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeBoolean(this.bHasSigned, 0);
        String str = this.strSignedUrl;
        // A null URL is skipped rather than written, so the output then holds only tag 0.
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
    }

    public CheckAnchorRightRsp(boolean bHasSigned, String strSignedUrl) {
        this.bHasSigned = bHasSigned;
        this.strSignedUrl = strSignedUrl;
    }
}
