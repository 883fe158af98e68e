/*
 * Pairs a room id with a show id as a small JCE struct at tags 0 and 1, both optional on read and
 * both skipped on write when null.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomItem extends JceStruct
{
    public String strRoomId = "";
    public String strShowId = "";

    public RoomItem()
    {
    }

    public RoomItem(String strRoomId, String strShowId)
    {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The tag order must match writeTo, with the room id first at tag 0 and the show id at tag
        // 1.
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 1);
        }
    }
}
