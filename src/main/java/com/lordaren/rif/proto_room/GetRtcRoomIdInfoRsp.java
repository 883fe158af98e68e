/*
 * Holds a response that wraps one RtcRoomIdRecord at JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRtcRoomIdInfoRsp extends JceStruct
{
    public static RtcRoomIdRecord cache_stInfo;
    public RtcRoomIdRecord stInfo;

    /**
     * Template for the tag 0 struct, created once at class load.
     */
    static 
    {
        cache_stInfo = new RtcRoomIdRecord();
    }

    public GetRtcRoomIdInfoRsp()
    {
        stInfo = null;
    }

    public GetRtcRoomIdInfoRsp(RtcRoomIdRecord stInfo)
    {
        this.stInfo = stInfo;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        stInfo = (RtcRoomIdRecord)jceinputstream.read(cache_stInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // When stInfo is null, no tag is written at all.
        if(stInfo != null)
        {
            jceoutputstream.write(stInfo, 0);
        }
    }
}
