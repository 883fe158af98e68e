/*
 * Wraps one list of Long values on tag 0. The list is decoded against a static one-element
 * prototype and written only when non-null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemHotLast15MinIncome extends JceStruct {
    public static ArrayList<Long> cache_vecMinHotItems;
    public ArrayList<Long> vecMinHotItems = null;

    public CmemHotLast15MinIncome() {
    }

    public CmemHotLast15MinIncome(ArrayList<Long> vecMinHotItems) {
        this.vecMinHotItems = vecMinHotItems;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vecMinHotItems = (ArrayList)_os.read(cache_vecMinHotItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vecMinHotItems != null) {
            _os.write(this.vecMinHotItems, 0);
        }

    }

    static {
        // The sample 0L tells the reader that the list's elements are Long.
        cache_vecMinHotItems = new ArrayList();
        cache_vecMinHotItems.add(0L);
    }
}
