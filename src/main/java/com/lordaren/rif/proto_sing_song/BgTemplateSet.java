/*
 * Holds an image type long, a list of image id longs and a template id long under tags 0, 1 and 2
 * of a JCE stream. The list is written only when it is non-null and is decoded against a shared
 * static one-element sample.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BgTemplateSet extends JceStruct
{
    /**
     * Seeded with a single 0L so the list read has a Long element to decode against. Every
     * instance shares it.
     */
    public static ArrayList<Long> cache_vctImgIds;
    public long uImgType;
    public ArrayList<Long> vctImgIds;
    public long uTemplateId;
    
    public BgTemplateSet() {
        this.uImgType = 0L;
        this.vctImgIds = null;
        this.uTemplateId = 0L;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uImgType = jceInputStream.read(this.uImgType, 0, false);
        // The cache is passed as the sample, not vctImgIds, since the field may still be null.
        this.vctImgIds = (ArrayList<Long>)jceInputStream.read(BgTemplateSet.cache_vctImgIds, 1, false);
        this.uTemplateId = jceInputStream.read(this.uTemplateId, 2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uImgType, 0);
        // A null list drops only tag 1; uTemplateId keeps tag 2.
        if (this.vctImgIds != null) {
            jceOutputStream.write(this.vctImgIds, 1);
        }
        jceOutputStream.write(this.uTemplateId, 2);
    }
    
    /**
     * vctImgIds is kept by reference, not copied.
     */
    public BgTemplateSet(final long uImgType, final ArrayList<Long> vctImgIds, final long uTemplateId) {
        this.uImgType = 0L;
        this.vctImgIds = null;
        this.uTemplateId = 0L;
        this.uImgType = uImgType;
        this.vctImgIds = vctImgIds;
        this.uTemplateId = uTemplateId;
    }
    
    static {
        (BgTemplateSet.cache_vctImgIds = new ArrayList<Long>()).add(0L);
    }
}
