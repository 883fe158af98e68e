/*
 * Encodes and decodes one long count at JCE tag 0, and writes it every time, even when it is 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomAudienceInfo extends JceStruct
{
    public long uAudienceNum;
    public RoomAudienceInfo()
    {
        this.uAudienceNum = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uAudienceNum = jceInputStream.read(this.uAudienceNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uAudienceNum, 0);
    }

    /**
     * The constructor takes a long, while RecRoomExtra keeps its count as an int at its own tag 0.
     */
    public RoomAudienceInfo(long uAudienceNum)
    {
        this.uAudienceNum = uAudienceNum;
    }
}
