/*
 * Holds one record of an id, two type codes, a begin and end pair, a whitelist of longs and
 * uExternPercent, and converts it to and from a JCE tagged stream. writeTo puts each field under a
 * fixed tag from 0 to 6, and readFrom reads the same tags back, so both methods and any peer must
 * agree on that numbering. The whitelist is the only field that can be left out: when it is null,
 * tag 5 is not written.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TargetAdditionDO extends JceStruct
{
    /**
     * Every instance shares this list as the sample passed to the list read. Its single seeded 0L
     * gives the reader a Long element to decode against, so it should not be changed or emptied.
     */
    public static ArrayList<Long> cache_vecWhiteList;
    public long uId;
    public long uTargetType;
    public long uAdaptType;
    public long uBeginTs;
    public long uEndTs;
    public ArrayList<Long> vecWhiteList;
    public long uExternPercent;
    
    public TargetAdditionDO() {
        this.uId = 0L;
        this.uTargetType = 0L;
        this.uAdaptType = 0L;
        this.uBeginTs = 0L;
        this.uEndTs = 0L;
        this.vecWhiteList = null;
        this.uExternPercent = 0L;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback and false for not
        // required. A missing tag therefore leaves the field as it was, for example 0 after the
        // no-arg constructor.
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.uTargetType = jceInputStream.read(this.uTargetType, 1, false);
        this.uAdaptType = jceInputStream.read(this.uAdaptType, 2, false);
        this.uBeginTs = jceInputStream.read(this.uBeginTs, 3, false);
        this.uEndTs = jceInputStream.read(this.uEndTs, 4, false);
        // The static cache is passed instead of vecWhiteList because the field may still be null
        // and the reader needs a typed sample.
        this.vecWhiteList = (ArrayList<Long>)jceInputStream.read(TargetAdditionDO.cache_vecWhiteList, 5, false);
        this.uExternPercent = jceInputStream.read(this.uExternPercent, 6, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        jceOutputStream.write(this.uTargetType, 1);
        jceOutputStream.write(this.uAdaptType, 2);
        jceOutputStream.write(this.uBeginTs, 3);
        jceOutputStream.write(this.uEndTs, 4);
        // A null whitelist is skipped rather than written, so a reader sees tag 5 as absent while
        // uExternPercent still arrives under tag 6.
        if (this.vecWhiteList != null) {
            jceOutputStream.write(this.vecWhiteList, 5);
        }
        jceOutputStream.write(this.uExternPercent, 6);
    }
    
    /**
     * Each field is first reset to its default and then given the argument. The list is stored by
     * reference, not copied, so later changes by the caller show up in what writeTo sends.
     */
    public TargetAdditionDO(final long uId, final long uTargetType, final long uAdaptType, final long uBeginTs, final long uEndTs, final ArrayList<Long> vecWhiteList, final long uExternPercent) {
        this.uId = 0L;
        this.uTargetType = 0L;
        this.uAdaptType = 0L;
        this.uBeginTs = 0L;
        this.uEndTs = 0L;
        this.vecWhiteList = null;
        this.uExternPercent = 0L;
        this.uId = uId;
        this.uTargetType = uTargetType;
        this.uAdaptType = uAdaptType;
        this.uBeginTs = uBeginTs;
        this.uEndTs = uEndTs;
        this.vecWhiteList = vecWhiteList;
        this.uExternPercent = uExternPercent;
    }
    
    static {
        (TargetAdditionDO.cache_vecWhiteList = new ArrayList<Long>()).add(0L);
    }
}
