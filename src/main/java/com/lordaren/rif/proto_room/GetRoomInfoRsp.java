/*
 * Holds a response that wraps one CmemRoomInfo struct at JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomInfoRsp extends JceStruct
{
    public static CmemRoomInfo cache_stRoomInfo;
    public CmemRoomInfo stRoomInfo;

    /**
     * Shared by all instances as the template for decoding tag 0.
     */
    static 
    {
        cache_stRoomInfo = new CmemRoomInfo();
    }

    public GetRoomInfoRsp()
    {
        stRoomInfo = null;
    }

    public GetRoomInfoRsp(CmemRoomInfo stRoomInfo)
    {
        this.stRoomInfo = stRoomInfo;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        stRoomInfo = (CmemRoomInfo)jceinputstream.read(cache_stRoomInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // An instance built with no arguments has a null stRoomInfo and so encodes to nothing.
        if(stRoomInfo != null)
        {
            jceoutputstream.write(stRoomInfo, 0);
        }
    }
}
