/*
 * Encodes and decodes a single long at JCE tag 0. It is always written, so a default instance
 * sends 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyRoomAfterCallbackRsp extends JceStruct
{
    public long lUid;
    public ModifyRoomAfterCallbackRsp()
    {
        this.lUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Tag 0 is the only field here; the read receives the current value, which is 0 after the
        // no-argument constructor.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.lUid, 0);
    }

    public ModifyRoomAfterCallbackRsp(long lUid)
    {
        this.lUid = lUid;
    }
}
