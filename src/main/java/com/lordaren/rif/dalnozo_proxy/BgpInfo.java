/*
 * Holds seven tagged fields, three strings and four longs, and converts them to and from the JCE
 * tagged binary format. readFrom and writeTo use the same tags, 0 to 6 in ascending order, so
 * written values read back unchanged except that a null string is left out.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BgpInfo extends JceStruct {
    public long uBgpId;
    public String strBgpName;
    public String strFileUrl;
    public String strThumbnailUrl;
    public long uFileSize;
    public long uTimestamp;
    public long uClassId;

    public BgpInfo() {
        this.uBgpId = 0L;
        this.strBgpName = "";
        this.strFileUrl = "";
        this.strThumbnailUrl = "";
        this.uFileSize = 0L;
        this.uTimestamp = 0L;
        this.uClassId = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current field value as the fallback for an absent tag, and false
        // marks each tag as optional; string reads pass no fallback.
        this.uBgpId = jceInputStream.read(this.uBgpId, 0, false);
        this.strBgpName = jceInputStream.readString(1, false);
        this.strFileUrl = jceInputStream.readString(2, false);
        this.strThumbnailUrl = jceInputStream.readString(3, false);
        this.uFileSize = jceInputStream.read(this.uFileSize, 4, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 5, false);
        this.uClassId = jceInputStream.read(this.uClassId, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Longs are always written; each string is written only when non-null, so a null string
        // drops its tag entirely.
        jceOutputStream.write(this.uBgpId, 0);
        String strBgpName = this.strBgpName;
        if (strBgpName != null) {
            jceOutputStream.write(strBgpName, 1);
        }
        String strFileUrl = this.strFileUrl;
        if (strFileUrl != null) {
            jceOutputStream.write(strFileUrl, 2);
        }
        String strThumbnailUrl = this.strThumbnailUrl;
        if (strThumbnailUrl != null) {
            jceOutputStream.write(strThumbnailUrl, 3);
        }
        jceOutputStream.write(this.uFileSize, 4);
        jceOutputStream.write(this.uTimestamp, 5);
        jceOutputStream.write(this.uClassId, 6);
    }

    /**
     * Stores each argument as given, including null strings, which writeTo will then omit.
     */
    public BgpInfo(long uBgpId, String strBgpName, String strFileUrl, String strThumbnailUrl, long uFileSize, long uTimestamp, long uClassId) {
        this.uBgpId = uBgpId;
        this.strBgpName = strBgpName;
        this.strFileUrl = strFileUrl;
        this.strThumbnailUrl = strThumbnailUrl;
        this.uFileSize = uFileSize;
        this.uTimestamp = uTimestamp;
        this.uClassId = uClassId;
    }
}
