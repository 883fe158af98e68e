/*
 * Holds a uid long, a ts long, two int type codes and a string uid under tags 0 to 4 of a JCE
 * stream. The four numbers are always written, and the string only when it is non-null. readFrom
 * reads the same tags in order, all as optional.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSingerInfo extends JceStruct
{
    public static int cache_sOprSectionType;
    public static int cache_sOprSingType;
    public long uUid;
    public long uTs;
    public int sOprSingType;
    public int sOprSectionType;
    public String strUId;
    
    /**
     * Every field starts at 0 or "", so a default instance writes all five tags.
     */
    public CmemSingerInfo() {
        this.uUid = 0L;
        this.uTs = 0L;
        this.sOprSingType = 0;
        this.sOprSectionType = 0;
        this.strUId = "";
    }
    
    /**
     * The arguments replace the defaults as given; a null strUId means tag 4 is left out.
     */
    public CmemSingerInfo(final long uUid, final long uTs, final int sOprSingType, final int sOprSectionType, final String strUId) {
        this.uUid = 0L;
        this.uTs = 0L;
        this.sOprSingType = 0;
        this.sOprSectionType = 0;
        this.strUId = "";
        this.uUid = uUid;
        this.uTs = uTs;
        this.sOprSingType = sOprSingType;
        this.sOprSectionType = sOprSectionType;
        this.strUId = strUId;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each numeric read passes the current field as its fallback, so missing tags leave those
        // values unchanged.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uTs = jceInputStream.read(this.uTs, 1, false);
        // sOprSingType is tag 2 and sOprSectionType is tag 3, both here and in writeTo. Swapping
        // them on one side swaps the values when decoding.
        this.sOprSingType = jceInputStream.read(this.sOprSingType, 2, false);
        this.sOprSectionType = jceInputStream.read(this.sOprSectionType, 3, false);
        this.strUId = jceInputStream.readString(4, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uTs, 1);
        jceOutputStream.write(this.sOprSingType, 2);
        jceOutputStream.write(this.sOprSectionType, 3);
        // Only strUId is checked for null; the four numbers above are written unconditionally.
        if (this.strUId != null) {
            jceOutputStream.write(this.strUId, 4);
        }
    }
}
