/*
 * Holds a response with a list of recommended room items stored under JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRecommendRoomListRsp extends JceStruct
{
    public static ArrayList<RecRoomItem> cache_vecRoomItems;
    public ArrayList<RecRoomItem> vecRoomItems;

    /**
     * The single RecRoomItem in this shared template list lets the reader learn the element type.
     */
    static 
    {
        cache_vecRoomItems = new ArrayList<RecRoomItem>();
        RecRoomItem recroomitem = new RecRoomItem();
        cache_vecRoomItems.add(recroomitem);
    }

    public GetRecommendRoomListRsp()
    {
        vecRoomItems = null;
    }

    public GetRecommendRoomListRsp(ArrayList<RecRoomItem> vecRoomItems)
    {
        this.vecRoomItems = vecRoomItems;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // This unchecked cast depends on the stream building the list from the template's
        // RecRoomItem element.
        vecRoomItems = (ArrayList<RecRoomItem>)jceinputstream.read(cache_vecRoomItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(vecRoomItems != null)
        {
            jceoutputstream.write(vecRoomItems, 0);
        }
    }
}
