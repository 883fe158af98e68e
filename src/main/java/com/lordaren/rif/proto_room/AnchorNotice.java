/*
 * Carries two strings as JCE tags 0 and 1. Both default to empty strings, and writeTo skips a tag
 * only when its string is null. The tags run opposite to the declarations: strLiveAgreementUrl is
 * tag 0 though declared second.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorNotice extends JceStruct {
    public String strCoverSpecificationUrl;
    public String strLiveAgreementUrl;

    public AnchorNotice() {
        this.strLiveAgreementUrl = "";
        this.strCoverSpecificationUrl = "";
    }

        @Override
        public void readFrom(JceInputStream jceInputStream) {
            this.strLiveAgreementUrl = jceInputStream.readString(0, false);
            this.strCoverSpecificationUrl = jceInputStream.readString(1, false);
        }

        @Override
        public void writeTo(JceOutputStream jceOutputStream) {
            if (this.strLiveAgreementUrl != null) {
                jceOutputStream.write(this.strLiveAgreementUrl, 0);
            }
            if (this.strCoverSpecificationUrl != null) {
                jceOutputStream.write(this.strCoverSpecificationUrl, 1);
            }
        }

        /**
         * Arguments come in tag order, tag 0 first, which is the reverse of the field
         * declarations.
         */
        public AnchorNotice(String strLiveAgreementUrl, String strCoverSpecificationUrl) {
            this.strLiveAgreementUrl = strLiveAgreementUrl;
            this.strCoverSpecificationUrl = strCoverSpecificationUrl;
        }

}
