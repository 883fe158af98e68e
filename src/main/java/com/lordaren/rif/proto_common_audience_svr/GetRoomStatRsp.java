/*
 * Response pairing a RoomStat structure at tag 0 with an integer return code at tag 1, converted
 * to and from the JCE stream.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_common_audience_comm.RoomStat;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomStatRsp extends JceStruct
{
    public RoomStat stRoomStat = null;
    public int iRet = 0;

    public GetRoomStatRsp()
    {
    }

    public GetRoomStatRsp(RoomStat stRoomStat, int iRet)
    {
        this.stRoomStat = stRoomStat;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // cache_stRoomStat, an empty RoomStat created once at class load, is the template the
        // stream uses to decode the nested struct.
        this.stRoomStat = (RoomStat) inputStream.read(cache_stRoomStat, 0, false);
        this.iRet = inputStream.read(this.iRet, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null stRoomStat omits tag 0 entirely, while iRet is always written, so a zero code
        // still reaches the reader.
        if (this.stRoomStat != null) {
            outputStream.write(this.stRoomStat, 0);
        }
        outputStream.write(this.iRet, 1);
    }

    static {
        cache_stRoomStat = new RoomStat();
    }

    public static RoomStat cache_stRoomStat;
    public static int cache_iRet = 0;
}
