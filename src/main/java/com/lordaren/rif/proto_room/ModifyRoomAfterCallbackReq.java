/*
 * Wraps a whole ModifyRoomReq at tag 0 together with a long at tag 1, and encodes or decodes both
 * as JCE fields. The nested request is written only when non-null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyRoomAfterCallbackReq extends JceStruct
{
    public static ModifyRoomReq cache_stReq = new ModifyRoomReq();
    public ModifyRoomReq stReq;
    public long lUid;
    public ModifyRoomAfterCallbackReq()
    {
        this.stReq = null;
        this.lUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stReq = (ModifyRoomReq) jceInputStream.read(cache_stReq, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.stReq != null)
        {
            jceOutputStream.write(this.stReq, 0);
        }
        // The long is always written, even when the nested request is null and skipped.
        jceOutputStream.write(this.lUid, 1);
    }

    public ModifyRoomAfterCallbackReq(ModifyRoomReq stReq, long lUid)
    {
        this.stReq = stReq;
        this.lUid = lUid;
    }
}
