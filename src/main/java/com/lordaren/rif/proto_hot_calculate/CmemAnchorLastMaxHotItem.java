/*
 * Wraps a single list of CalHotItem on tag 0. readFrom decodes it against a static one-element
 * prototype, and writeTo writes it only when non-null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemAnchorLastMaxHotItem extends JceStruct {
    public static ArrayList<CalHotItem> cache_vecHotItem;
    public ArrayList<CalHotItem> vecHotItem = null;

    public CmemAnchorLastMaxHotItem() {
    }

    public CmemAnchorLastMaxHotItem(ArrayList<CalHotItem> vecHotItem) {
        this.vecHotItem = vecHotItem;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vecHotItem = (ArrayList)_os.read(cache_vecHotItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vecHotItem != null) {
            _os.write(this.vecHotItem, 0);
        }

    }

    static {
        // Built once at class load and shared by all instances, so altering it at run time would
        // affect every later decode.
        cache_vecHotItem = new ArrayList();
        cache_vecHotItem.add(new CalHotItem());
    }
}
