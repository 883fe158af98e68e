/*
 * Holds one live session record (a show id, a room id, a start and an end timestamp) and moves it
 * to and from a tagged binary stream. Each field sits under a fixed tag from 0 to 3, and readFrom
 * and writeTo must keep those tags matched.
 */
package com.lordaren.rif.proto_live_duration;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemLiveDuration extends JceStruct
{
    public String strShowId = "";    //唯一标识
    public String strRoomId = "";    //房间ID
    public long lStartTs = 0L;    //开始时间
    public long lEndTs = 0L;    //结束时间

    public CmemLiveDuration()
    {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Strings are read with no fallback value, unlike the longs below, which pass their
        // current value as the fallback for an absent tag.
        this.strShowId = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.lStartTs = jceInputStream.read(this.lStartTs, 2, false);
        this.lEndTs = jceInputStream.read(this.lEndTs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null string is skipped, so its tag is missing from the output; the two longs are
        // always written.
        if (null != this.strShowId) {
            jceOutputStream.write(this.strShowId, 0);
        }
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        jceOutputStream.write(this.lStartTs, 2);
        jceOutputStream.write(this.lEndTs, 3);
    }

    public CmemLiveDuration(String strShowId, String strRoomId, long lStartTs, long lEndTs)
    {
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.lStartTs = lStartTs;
        this.lEndTs = lEndTs;
    }
}
