/*
 * Pairs a text string with a logo string as a JCE struct under tags 0 and 1. Both default to empty
 * strings, and writeTo leaves out whichever one is null.
 */
package com.lordaren.rif.proto_core_profile;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PrivilegeInfo extends JceStruct
{
    public String strText;
    public String strLogo;

    public PrivilegeInfo() {
        this.strText = "";
        this.strLogo = "";
    }

    public PrivilegeInfo(final String strText, final String strLogo) {
        this.strText = strText;
        this.strLogo = strLogo;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Unlike the primitive reads elsewhere, readString gets no current value to pass in as a
        // fallback.
        this.strText = jceInputStream.readString(0, false);
        this.strLogo = jceInputStream.readString(1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strText != null) {
            jceOutputStream.write(this.strText, 0);
        }
        if (this.strLogo != null) {
            jceOutputStream.write(this.strLogo, 1);
        }
    }
}
