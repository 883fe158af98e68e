/*
 * Groups three lists of CreateRoomItem under JCE tags 0, 1 and 2, named for open, closed and
 * private rooms. Each list has its own static one-element template that readFrom uses when
 * decoding. writeTo writes each list only when it is non-null, so a missing list takes no space in
 * the output.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserCreateRoomList extends JceStruct {
    /**
     * Decoding templates for tags 0 to 2; each holds one default CreateRoomItem so the decoder has
     * an element type. They are static and shared by every instance.
     */
    public static ArrayList<CreateRoomItem> cache_vctRoomItems;
    public static ArrayList<CreateRoomItem> cache_vctClosedRoomItems;
    public static ArrayList<CreateRoomItem> cache_vctPrivateRoomItems;
    public ArrayList<CreateRoomItem> vctRoomItems;
    public ArrayList<CreateRoomItem> vctClosedRoomItems;
    public ArrayList<CreateRoomItem> vctPrivateRoomItems;
    /**
     * All three lists default to null, so a new UserCreateRoomList encodes as an empty struct
     * until lists are assigned.
     */
    public UserCreateRoomList() {
        this.vctRoomItems = null;
        this.vctClosedRoomItems = null;
        this.vctPrivateRoomItems = null;
    }

    static {
        cache_vctRoomItems = new ArrayList<>();
        cache_vctRoomItems.add(new CreateRoomItem());
        cache_vctClosedRoomItems = new ArrayList<>();
        cache_vctClosedRoomItems.add(new CreateRoomItem());
        cache_vctPrivateRoomItems = new ArrayList<>();
        cache_vctPrivateRoomItems.add(new CreateRoomItem());
    }

    /**
     * The given lists are stored as they are, not copied, so later changes by the caller show up
     * in what writeTo emits.
     */
    public UserCreateRoomList(ArrayList<CreateRoomItem> roomItems, ArrayList<CreateRoomItem> closedRoomItems, ArrayList<CreateRoomItem> privateRoomItems) {
        this.vctRoomItems = roomItems;
        this.vctClosedRoomItems = closedRoomItems;
        this.vctPrivateRoomItems = privateRoomItems;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each list is decoded against its own template and cast from a raw ArrayList. The three
        // reads are independent and optional, so any one list may be present or absent.
        this.vctRoomItems = (ArrayList) jceInputStream.read(cache_vctRoomItems, 0, false);
        this.vctClosedRoomItems = (ArrayList) jceInputStream.read(cache_vctClosedRoomItems, 1, false);
        this.vctPrivateRoomItems = (ArrayList) jceInputStream.read(cache_vctPrivateRoomItems, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // An empty but non-null list is still written under its tag, whereas a null list leaves
        // its tag out.
        ArrayList<CreateRoomItem> roomItems = this.vctRoomItems;
        if (roomItems != null) {
            jceOutputStream.write(roomItems, 0);
        }
        ArrayList<CreateRoomItem> closedRoomItems = this.vctClosedRoomItems;
        if (closedRoomItems != null) {
            jceOutputStream.write(closedRoomItems, 1);
        }
        ArrayList<CreateRoomItem> privateRoomItems = this.vctPrivateRoomItems;
        if (privateRoomItems != null) {
            jceOutputStream.write(privateRoomItems, 2);
        }
    }
}
