/*
 * Holds a list of RoomListItem entries at JCE tag 0, a boolean flag at tag 1 and a passback string
 * at tag 2. The list is typed on read by the one-element template in cache_vctRoomItems.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListQueryRsp extends JceStruct {

    public static ArrayList<RoomListItem> cache_vctRoomItems = new ArrayList<>();

    static {
        // The template list holds one RoomListItem so the reader knows the element class. An empty
        // list would carry no element type.
        cache_vctRoomItems.add(new RoomListItem());
    }

    public ArrayList<RoomListItem> vctRoomItems = null;
    public boolean bHasMore = false;
    public String strPassback = "";

    public RoomListQueryRsp() {
    }

    public RoomListQueryRsp(ArrayList<RoomListItem> vctRoomItems, boolean bHasMore, String strPassback) {
        this.vctRoomItems = vctRoomItems;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is unchecked, and the element type comes only from the template.
        this.vctRoomItems = (ArrayList) jceInputStream.read(cache_vctRoomItems, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        this.strPassback = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is omitted entirely. On the wire this differs from an empty list, which is
        // still written under tag 0.
        ArrayList<RoomListItem> arrayList = this.vctRoomItems;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        // The boolean flag is always written, even when it is false.
        jceOutputStream.write(this.bHasMore, 1);
        String passback = this.strPassback;
        if (passback != null) {
            jceOutputStream.write(passback, 2);
        }
    }
}
