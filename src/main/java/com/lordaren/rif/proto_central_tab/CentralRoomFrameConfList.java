/*
 * Wraps a list of CentralRoomFrame entries as one struct carried under tag 0. writeTo leaves the
 * tag out when the list is null. readFrom replaces the field with what the reader yields for tag
 * 0.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CentralRoomFrameConfList extends JceStruct {
    public static ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> cache_vctRoomFrameList = new ArrayList<>();
    public ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> vctRoomFrameList = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> vctRoomFrameList = this.vctRoomFrameList;
        if (vctRoomFrameList != null) {
            jceOutputStream.write(vctRoomFrameList, 0);
        }
    }

    public CentralRoomFrameConfList() {
    }

    public CentralRoomFrameConfList(ArrayList<com.lordaren.rif.proto_central_tab.CentralRoomFrame> vctRoomFrameList) {
        this.vctRoomFrameList = vctRoomFrameList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctRoomFrameList = (ArrayList) jceInputStream.read(cache_vctRoomFrameList, 0, false);
    }

    static {
        // The default CentralRoomFrame exists only as the element sample for readFrom. It is
        // static and shared by every instance of this class.
        cache_vctRoomFrameList.add(new com.lordaren.rif.proto_central_tab.CentralRoomFrame());
    }
}
