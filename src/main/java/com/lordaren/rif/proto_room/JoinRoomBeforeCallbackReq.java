/*
 * Wraps a JoinRoomReq together with a user id, encoding the id at tag 0 and the nested request at
 * tag 1.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomBeforeCallbackReq extends JceStruct
{
    public static JoinRoomReq cache_stReq;
    public long lUid;
    public JoinRoomReq stReq;

    /**
     * Template used by readFrom to decode the nested JoinRoomReq.
     */
    static 
    {
        cache_stReq = new JoinRoomReq();
    }

    public JoinRoomBeforeCallbackReq()
    {
        lUid = 0L;
        stReq = null;
    }

    public JoinRoomBeforeCallbackReq(long lUid, JoinRoomReq stReq)
    {
        this.lUid = lUid;
        this.stReq = stReq;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        lUid = jceinputstream.read(lUid, 0, false);
        stReq = (JoinRoomReq)jceinputstream.read(cache_stReq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The id is always written. The nested request is written only when it is non-null.
        jceoutputstream.write(lUid, 0);
        if(stReq != null)
        {
            jceoutputstream.write(stReq, 1);
        }
    }
}
