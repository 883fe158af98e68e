/*
 * Holds a request with a platform id at tag 0 and an RTC room id string at tag 1, with matching
 * JCE encode and decode.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRtcRoomIdInfoReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strRtcRoomId;

    public GetRtcRoomIdInfoReq()
    {
        emPlatformId = 0;
        // The empty string means tag 1 is written by default. Only a null passed through the
        // two-argument constructor omits it.
        strRtcRoomId = "";
    }

    public GetRtcRoomIdInfoReq(int emPlatformId, String strRtcRoomId)
    {
        this.emPlatformId = emPlatformId;
        this.strRtcRoomId = strRtcRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        emPlatformId = jceinputstream.read(emPlatformId, 0, false);
        strRtcRoomId = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(emPlatformId, 0);
        if(strRtcRoomId != null)
        {
            jceoutputstream.write(strRtcRoomId, 1);
        }
    }
}
