/*
 * Pairs a share type int under tag 0 with a content string under tag 1 and moves them through a
 * JCE stream.
 */
package com.lordaren.rif.proto_share_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShareMsg extends JceStruct
{
    public static int cache_emShareType;
    public int emShareType;
    public String strContent;
    
    /**
     * Content starts as "" rather than null, so tag 1 is written unless it is later set to null.
     */
    public ShareMsg() {
        this.emShareType = 0;
        this.strContent = "";
    }
    
    public ShareMsg(final int emShareType, final String strContent) {
        this.emShareType = 0;
        this.strContent = "";
        this.emShareType = emShareType;
        this.strContent = strContent;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // If tag 0 is absent, the current emShareType is kept as the fallback.
        this.emShareType = jceInputStream.read(this.emShareType, 0, false);
        this.strContent = jceInputStream.readString(1, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The type is written unconditionally; only the content is checked for null.
        jceOutputStream.write(this.emShareType, 0);
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 1);
        }
    }
}
