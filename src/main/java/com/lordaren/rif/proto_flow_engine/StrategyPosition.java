/*
 * Couples an int id with a list of ints, written as JCE tags 0 and 1 with the list skipped when
 * null. Both are read back, the list through a shared one-element Integer template.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StrategyPosition extends JceStruct {
    public int iStrategyId;
    public ArrayList<Integer> vecPos;
    public static ArrayList<Integer> cache_vecPos;

    public StrategyPosition() {
        this.iStrategyId = 0;
        this.vecPos = null;
    }

    /**
     * The list is stored by reference, so a caller that mutates it afterwards changes what writeTo
     * encodes.
     */
    public StrategyPosition(int iStrategyId, ArrayList<Integer> vecPos) {
        this.iStrategyId = iStrategyId;
        this.vecPos = vecPos;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iStrategyId, 0);
        if (this.vecPos != null) {
            jceOutputStream.write(this.vecPos, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iStrategyId = jceInputStream.read(this.iStrategyId, 0, false);
        this.vecPos = (ArrayList)jceInputStream.read(cache_vecPos, 1, false);
    }

    static {
        cache_vecPos = new ArrayList();
        cache_vecPos.add(0);
    }
}
