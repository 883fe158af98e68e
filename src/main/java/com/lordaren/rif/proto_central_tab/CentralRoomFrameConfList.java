package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Wraps a single list of room frames at number 0. A null vctRoomFrameList produces no output.
 */
public final class CentralRoomFrameConfList extends JceStruct {
    /**
     * Static and shared. It holds one default CentralRoomFrame and is handed to the read call in
     * readFrom.
     */
    public static ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> cache_vctRoomFrameList = new ArrayList<>();
    public ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> vctRoomFrameList = null;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> vctRoomFrameList = this.vctRoomFrameList;
        if (vctRoomFrameList != null) {
            jceOutputStream.n(vctRoomFrameList, 0);
        }
    }

    public CentralRoomFrameConfList() {
    }

    public CentralRoomFrameConfList(ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> vctRoomFrameList) {
        this.vctRoomFrameList = vctRoomFrameList;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctRoomFrameList = (ArrayList) jceInputStream.h(cache_vctRoomFrameList, 0, false);
    }

    static {
        cache_vctRoomFrameList.add(new com.lordaren.rif.proto_central_tab.CentralRoomFrame());
    }
}
