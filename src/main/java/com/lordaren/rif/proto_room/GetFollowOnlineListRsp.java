/*
 * Holds a response with a list of online user items stored under JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFollowOnlineListRsp extends JceStruct
{
    public static ArrayList<OnlineUserItem> cache_vctUsers;
    public ArrayList<OnlineUserItem> vctUsers;

    /**
     * Builds a one-element template list once, so the decoder can take the element type from its
     * OnlineUserItem.
     */
    static 
    {
        cache_vctUsers = new ArrayList<OnlineUserItem>();
        OnlineUserItem onlineuseritem = new OnlineUserItem();
        cache_vctUsers.add(onlineuseritem);
    }

    public GetFollowOnlineListRsp()
    {
        vctUsers = null;
    }

    public GetFollowOnlineListRsp(ArrayList<OnlineUserItem> vctUsers)
    {
        this.vctUsers = vctUsers;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        vctUsers = (ArrayList<OnlineUserItem>)jceinputstream.read(cache_vctUsers, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null list writes nothing, so a default instance encodes to an empty struct.
        if(vctUsers != null)
        {
            jceoutputstream.write(vctUsers, 0);
        }
    }
}
