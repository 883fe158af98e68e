/*
 * Holds a list of CmemAnchorHotItem on tag 0 and a long time value on tag 1. writeTo always writes
 * the time but skips the list when it is null. readFrom decodes the list against a static
 * one-element prototype and leaves uTime unchanged when tag 1 is absent.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemHotItems extends JceStruct {
    public static ArrayList<CmemAnchorHotItem> cache_vecHotitems;
    public ArrayList<CmemAnchorHotItem> vecHotitems = null;
    public long uTime = 0L;

    public CmemHotItems() {
    }

    public CmemHotItems(ArrayList<CmemAnchorHotItem> vecHotitems, long uTime) {
        this.vecHotitems = vecHotitems;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vecHotitems = (ArrayList)_os.read(cache_vecHotitems, 0, false);
        this.uTime = _os.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vecHotitems != null) {
            _os.write(this.vecHotitems, 0);
        }

        _os.write(this.uTime, 1);
    }

    static {
        // The single CmemAnchorHotItem sample tells the reader which struct type to build for each
        // list element.
        cache_vecHotitems = new ArrayList();
        cache_vecHotitems.add(new CmemAnchorHotItem());
    }
}
