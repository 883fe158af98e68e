/*
 * Asks for room statistics for a list of rooms: the business string goes under tag 0 and a list of
 * RoomItem structs under tag 1. writeTo drops either one when it is null. readFrom rebuilds the
 * list through the cache_vctRoomItems template.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BatchGetRoomStatReq extends JceStruct {
    public static ArrayList<RoomItem> cache_vctRoomItems;

    public String strBusiness = "";

    public ArrayList<RoomItem> vctRoomItems = null;

    public BatchGetRoomStatReq() {
    }

    public BatchGetRoomStatReq(String strBusiness, ArrayList<RoomItem> vctRoomItems) {
        this.strBusiness = strBusiness;
        this.vctRoomItems = vctRoomItems;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.vctRoomItems = (ArrayList<RoomItem>) jceInputStream.read(BatchGetRoomStatReq.cache_vctRoomItems, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
        ArrayList<RoomItem> vctRoomItems = this.vctRoomItems;
        if (vctRoomItems != null) {
            jceOutputStream.write(vctRoomItems, 1);
        }
    }

    static {
        BatchGetRoomStatReq.cache_vctRoomItems = new ArrayList<RoomItem>();
        // The single default RoomItem serves only as an element template, so the reader can decode
        // each list entry as a RoomItem struct.
        BatchGetRoomStatReq.cache_vctRoomItems.add(new RoomItem());
    }
}
