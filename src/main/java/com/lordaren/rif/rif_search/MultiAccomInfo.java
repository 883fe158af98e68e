/*
 * Holds a validity flag, a cover URL, a title, a description, a version and a type, read from and
 * written to a tagged stream at tags 0 to 5 in that order.
 */
package com.lordaren.rif.rif_search;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MultiAccomInfo extends JceStruct {
    public boolean bIsValid = false;
    public int iType = 0;
    public int iVersion = 0;
    public String strCoverUrl = "";
    public String strDesc = "";
    public String strTitle = "";

    public MultiAccomInfo() {
    }

    public MultiAccomInfo(boolean bIsValid, String strCoverUrl, String strTitle, String strDesc, int iVersion, int iType) {
        this.bIsValid = bIsValid;
        this.strCoverUrl = strCoverUrl;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.iVersion = iVersion;
        this.iType = iType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // All six tags are optional on read. The boolean and the two ints pass their current value
        // as the fallback, so a new object keeps false and 0 when those tags are missing.
        this.bIsValid = jceInputStream.read(this.bIsValid, 0, false);
        this.strCoverUrl = jceInputStream.readString(1, false);
        this.strTitle = jceInputStream.readString(2, false);
        this.strDesc = jceInputStream.readString(3, false);
        this.iVersion = jceInputStream.read(this.iVersion, 4, false);
        this.iType = jceInputStream.read(this.iType, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The flag and both ints are written unconditionally, so tags 0, 4 and 5 are always
        // present in the output. Only the three strings can be absent, and only when null.
        jceOutputStream.write(this.bIsValid, 0);
        if (this.strCoverUrl != null) {
            jceOutputStream.write(this.strCoverUrl, 1);
        }
        if (this.strTitle != null) {
            jceOutputStream.write(this.strTitle, 2);
        }
        if (this.strDesc != null) {
            jceOutputStream.write(this.strDesc, 3);
        }
        jceOutputStream.write(this.iVersion, 4);
        jceOutputStream.write(this.iType, 5);
    }
}
