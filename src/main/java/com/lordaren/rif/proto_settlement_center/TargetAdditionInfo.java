/*
 * Wraps a list of TargetAdditionDO records under tag 0 of a JCE stream. A null list writes
 * nothing, and readFrom decodes the list against a static one-element sample.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TargetAdditionInfo extends JceStruct
{
    /**
     * Seeded with one default TargetAdditionDO so the list read has an element type to decode each
     * entry as. Every instance shares it.
     */
    public static ArrayList<TargetAdditionDO> cache_vecTargetAdditionInfo;
    public ArrayList<TargetAdditionDO> vecTargetAdditionInfo;
    
    public TargetAdditionInfo() {
        this.vecTargetAdditionInfo = null;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // With a null list this struct writes no bytes at all.
        if (this.vecTargetAdditionInfo != null) {
            jceOutputStream.write(this.vecTargetAdditionInfo, 0);
        }
    }
    
    /**
     * The list is kept by reference, not copied.
     */
    public TargetAdditionInfo(final ArrayList<TargetAdditionDO> vecTargetAdditionInfo) {
        this.vecTargetAdditionInfo = null;
        this.vecTargetAdditionInfo = vecTargetAdditionInfo;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.vecTargetAdditionInfo = (ArrayList<TargetAdditionDO>)jceInputStream.read(TargetAdditionInfo.cache_vecTargetAdditionInfo, 0, false);
    }
    
    static {
        (TargetAdditionInfo.cache_vecTargetAdditionInfo = new ArrayList<TargetAdditionDO>()).add(new TargetAdditionDO());
    }
}
