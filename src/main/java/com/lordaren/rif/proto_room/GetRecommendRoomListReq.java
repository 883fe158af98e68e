/*
 * Holds a request with only a platform id, sent as JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRecommendRoomListReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;

    public GetRecommendRoomListReq()
    {
        emPlatformId = 0;
    }

    public GetRecommendRoomListReq(int emPlatformId)
    {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        emPlatformId = jceinputstream.read(emPlatformId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The int is always written, so the default 0 still appears in the encoded output.
        jceoutputstream.write(emPlatformId, 0);
    }
}
