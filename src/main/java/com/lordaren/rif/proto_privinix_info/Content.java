/*
 * Packs a byte array, three ints and a string on JCE tags 0, 1, 2, 4 and 5; tag 3 is not used. It
 * serves as the value type of the Integer-keyed maps in GetRelayGameSegmentReq and
 * GetRelayGameSegmentRsp.
 */
package com.lordaren.rif.proto_privinix_info;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Content extends JceStruct {
    /**
     * One-element array passed to the byte-array read so the stream knows the target type; the
     * static block sets its byte to 0, which a new array already holds.
     */
    public static byte[] cache_strContent = new byte[1];
    public byte[] strContent = null;
    public int iTime = 0;
    public int iCompressType = 0;
    public int iCode = 0;
    public String strVersion = "";
    public Content() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // strContent is a byte[] despite its str prefix, and it decodes against the shared
        // template.
        this.strContent = jceInputStream.read(cache_strContent, 0, false);
        this.iTime = jceInputStream.read(this.iTime, 1, false);
        this.iCompressType = jceInputStream.read(this.iCompressType, 2, false);
        // iCode reads tag 4 straight after tag 2, skipping 3, keeping the same ascending order as
        // writeTo.
        this.iCode = jceInputStream.read(this.iCode, 4, false);
        this.strVersion = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] strContent = this.strContent;
        // A null byte array leaves tag 0 out of the output, while the three ints that follow are
        // written unconditionally.
        if (strContent != null) {
            jceOutputStream.write(strContent, 0);
        }
        jceOutputStream.write(this.iTime, 1);
        jceOutputStream.write(this.iCompressType, 2);
        jceOutputStream.write(this.iCode, 4);
        String strVersion = this.strVersion;
        if (strVersion != null) {
            jceOutputStream.write(strVersion, 5);
        }
    }

    static {
        cache_strContent[0] = 0;
    }

    public Content(byte[] strContent, int iTime, int iCompressType, int iCode, String strVersion) {
        this.strContent = strContent;
        this.iTime = iTime;
        this.iCompressType = iCompressType;
        this.iCode = iCode;
        this.strVersion = strVersion;
    }
}
