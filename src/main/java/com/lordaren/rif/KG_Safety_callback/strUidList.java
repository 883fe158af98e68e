/*
 * Wraps a required list of strings at tag 0, which writeTo emits and readFrom decodes.
 */
package com.lordaren.rif.KG_Safety_callback;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class strUidList extends JceStruct {
    public static ArrayList<String> cache_list;
    public ArrayList<String> list;

    /**
     * The list starts null here, while decoding treats tag 0 as required.
     */
    public strUidList() {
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

    public strUidList(ArrayList<String> arrayList) {
        this.list = arrayList;
    }

    static {
        // The single empty-string entry serves as the sample that tells the decoder in readFrom
        // that list elements are strings.
        cache_list = new ArrayList<>();
        cache_list.add("");
    }
}
