/*
 * A single live history entry: a uid, a room id and a time value under tags 0, 1 and 2. It is
 * encoded and decoded field by field in tag order.
 */
package com.lordaren.rif.proto_live_history;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveItem extends JceStruct
{
    public long lUid = 0L;    //主播id
    public String strRoomId = "";    //房间id
    public long time = 0L;    //开播时间

    public LiveItem()
    {
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The longs fall back to their current values when their tag is absent; the room id string
        // has no fallback.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.time = jceInputStream.read(this.time, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.lUid, 0);
        // strRoomId is the only field that can be absent from the output, when it is null; the two
        // longs are always written.
        if (null != this.strRoomId) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        jceOutputStream.write(this.time, 2);
    }

    public LiveItem(long lUid, String strRoomId, long time)
    {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.time = time;
    }
}
