/*
 * Wraps a list of CornerMarkConf settings as one struct under tag 0. writeTo skips a null list,
 * and readFrom rebuilds the list using a static one-element sample list to learn the element type.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CornerMarkConfList extends JceStruct {
    public static ArrayList<com.lordaren.rif.proto_central_tab.CornerMarkConf> cache_markList = new ArrayList<>();
    public ArrayList<com.lordaren.rif.proto_central_tab.CornerMarkConf> markList = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<com.lordaren.rif.proto_central_tab.CornerMarkConf> markList = this.markList;
        if (markList != null) {
            jceOutputStream.write(markList, 0);
        }
    }

    public CornerMarkConfList() {
    }

    public CornerMarkConfList(ArrayList<com.lordaren.rif.proto_central_tab.CornerMarkConf> markList) {
        this.markList = markList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.markList = (ArrayList) jceInputStream.read(cache_markList, 0, false);
    }

    static {
        // The sample CornerMarkConf is shared by all instances and serves only as the read
        // template for tag 0.
        cache_markList.add(new com.lordaren.rif.proto_central_tab.CornerMarkConf());
    }
}
