/*
 * Holds one entry that pairs a room id with a list of user ids, encoded as JCE tags 0 and 1.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetStreamInfoReqItem extends JceStruct
{
    public static ArrayList<Long> cache_vctUids;
    public String strRoomId;
    public ArrayList<Long> vctUids;

    /**
     * The template list holds a single boxed 0, which tells the reader that its elements are Long
     * values.
     */
    static 
    {
        cache_vctUids = new ArrayList<Long>();
        Long long1 = Long.valueOf(0L);
        cache_vctUids.add(long1);
    }

    public GetStreamInfoReqItem()
    {
        strRoomId = "";
        vctUids = null;
    }

    public GetStreamInfoReqItem(String strRoomId, ArrayList<Long> vctUids)
    {
        this.strRoomId = strRoomId;
        this.vctUids = vctUids;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        strRoomId = jceinputstream.readString(0, false);
        // The reader builds the list from the shared template, and the result is cast back to a
        // list of Long.
        vctUids = (ArrayList<Long>)jceinputstream.read(cache_vctUids, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 0);
        }
        // A null list omits tag 1 entirely. An empty list is still written.
        if(vctUids != null)
        {
            jceoutputstream.write(vctUids, 1);
        }
    }
}
