/*
 * Holds a response with two RoomItem lists, vctRoomIds at JCE tag 0 and vctPrivateRoomIds at tag
 * 1.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserRoomListRsp extends JceStruct
{
    public static ArrayList<RoomItem> cache_vctPrivateRoomIds;
    public static ArrayList<RoomItem> cache_vctRoomIds;
    public ArrayList<RoomItem> vctPrivateRoomIds;
    public ArrayList<RoomItem> vctRoomIds;

    /**
     * Each list gets its own one-element template even though both hold RoomItem, so the two reads
     * never share a template object.
     */
    static 
    {
        cache_vctRoomIds = new ArrayList<RoomItem>();
        RoomItem roomitem = new RoomItem();
        cache_vctRoomIds.add(roomitem);
        cache_vctPrivateRoomIds = new ArrayList<RoomItem>();
        RoomItem roomitem1 = new RoomItem();
        cache_vctPrivateRoomIds.add(roomitem1);
    }

    public GetUserRoomListRsp()
    {
        vctRoomIds = null;
        vctPrivateRoomIds = null;
    }

    public GetUserRoomListRsp(ArrayList<RoomItem> vctRoomIds, ArrayList<RoomItem> vctPrivateRoomIds)
    {
        this.vctRoomIds = vctRoomIds;
        this.vctPrivateRoomIds = vctPrivateRoomIds;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The two reads are independent, so either tag may be missing without affecting the other.
        vctRoomIds = (ArrayList<RoomItem>)jceinputstream.read(cache_vctRoomIds, 0, false);
        vctPrivateRoomIds = (ArrayList<RoomItem>)jceinputstream.read(cache_vctPrivateRoomIds, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Each list is checked for null on its own. For example, a null vctRoomIds with a set
        // vctPrivateRoomIds writes only tag 1.
        if(vctRoomIds != null)
        {
            jceoutputstream.write(vctRoomIds, 0);
        }
        if(vctPrivateRoomIds != null)
        {
            jceoutputstream.write(vctPrivateRoomIds, 1);
        }
    }
}
