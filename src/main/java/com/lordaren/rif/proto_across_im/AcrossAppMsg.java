/*
 * Carries one string that is written under tag 0 of the Jce stream and read back from the same tag
 * by readFrom.
 */
package com.lordaren.rif.proto_across_im;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AcrossAppMsg extends JceStruct {
    public String strSourcePlatAppLogo;

    public AcrossAppMsg() {
        this.strSourcePlatAppLogo = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strSourcePlatAppLogo = this.strSourcePlatAppLogo;
        // A null value is skipped, so the encoded output then holds no tag 0 at all.
        if (strSourcePlatAppLogo != null) {
            jceOutputStream.writeString(strSourcePlatAppLogo, 0);
        }
    }

    public AcrossAppMsg(String strSourcePlatAppLogo) {
        this.strSourcePlatAppLogo = strSourcePlatAppLogo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSourcePlatAppLogo = jceInputStream.readString(0, false);
    }
}
