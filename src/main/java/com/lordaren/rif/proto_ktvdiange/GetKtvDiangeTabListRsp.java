/*
 * Wraps a list of DiangeTabItem at tag 0, decoded through a shared one-element template and
 * written only when non-null.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetKtvDiangeTabListRsp extends JceStruct {
    /**
     * Its single default DiangeTabItem tells readObject to decode each list element as that
     * struct.
     */
    public static ArrayList<DiangeTabItem> cache_vctTabList = new ArrayList<>();
    public ArrayList<DiangeTabItem> vctTabList = null;

    public GetKtvDiangeTabListRsp() {
    }

    public GetKtvDiangeTabListRsp(ArrayList<DiangeTabItem> vctTabList) {
        this.vctTabList = vctTabList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTabList = (ArrayList) jceInputStream.readObject(cache_vctTabList, 0, false);
    }

    static {
        cache_vctTabList.add(new DiangeTabItem());
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Leaving vctTabList null, as the no-arg constructor does, omits tag 0 from the output.
        if (this.vctTabList != null) {
            jceOutputStream.writeList(this.vctTabList, 0);
        }
    }
}
