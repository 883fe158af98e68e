/*
 * Wraps a required list of Long values at tag 0, the numeric counterpart of strUidList, encoded by
 * writeTo and decoded by readFrom.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class uiUidList extends JceStruct {
    public static ArrayList<Long> cache_list = new ArrayList<>();
    public ArrayList<Long> list;

    public uiUidList() {
        this.list = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList) jceInputStream.read(cache_list, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.list, 0);
    }

    public uiUidList(ArrayList<Long> arrayList) {
        this.list = arrayList;
    }

    static {
        // The lone 0L entry tells the decoder that list elements are Long values.
        cache_list.add(0L);
    }
}
