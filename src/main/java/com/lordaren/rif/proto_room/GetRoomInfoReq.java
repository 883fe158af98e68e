/*
 * Holds a request for room information with a platform id at tag 0 and a room id string at tag 1.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomInfoReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strRoomId;

    public GetRoomInfoReq()
    {
        emPlatformId = 0;
        // The empty-string default keeps tag 1 in the output when no room id is set. Only an
        // explicit null leaves it out.
        strRoomId = "";
    }

    public GetRoomInfoReq(int emPlatformId, String strRoomId)
    {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        emPlatformId = jceinputstream.read(emPlatformId, 0, false);
        strRoomId = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(emPlatformId, 0);
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 1);
        }
    }
}
