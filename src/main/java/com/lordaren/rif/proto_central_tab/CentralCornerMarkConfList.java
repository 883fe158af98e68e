/*
 * Wraps a list of CentralCornerMark entries as one struct. writeTo sends the list as tag 0, and
 * readFrom rebuilds it from tag 0. The read uses a shared static sample list so the reader knows
 * the element type.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CentralCornerMarkConfList extends JceStruct {
    public static ArrayList<com.lordaren.rif.proto_central_tab.CentralCornerMark> cache_vctCornerMarkList = new ArrayList<>();
    public ArrayList<com.lordaren.rif.proto_central_tab.CentralCornerMark> vctCornerMarkList = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<com.lordaren.rif.proto_central_tab.CentralCornerMark> vctCornerMarkList = this.vctCornerMarkList;
        // A null list is skipped, so tag 0 is missing from the output rather than written as an
        // empty list.
        if (vctCornerMarkList != null) {
            jceOutputStream.write(vctCornerMarkList, 0);
        }
    }

    public CentralCornerMarkConfList() {
    }

    public CentralCornerMarkConfList(ArrayList<com.lordaren.rif.proto_central_tab.CentralCornerMark> vctCornerMarkList) {
        this.vctCornerMarkList = vctCornerMarkList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctCornerMarkList = (ArrayList) jceInputStream.read(cache_vctCornerMarkList, 0, false);
    }

    static {
        // The single default CentralCornerMark is a type sample for the read at tag 0. It is one
        // object shared by every instance.
        cache_vctCornerMarkList.add(new com.lordaren.rif.proto_central_tab.CentralCornerMark());
    }
}
