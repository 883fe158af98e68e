/*
 * Encodes and decodes one int error code at JCE tag 0. writeTo always writes it, so an instance
 * built with the no-argument constructor sends 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyRoomRsp extends JceStruct
{
    public int iErrCode;
    public ModifyRoomRsp()
    {
        this.iErrCode = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.iErrCode = jceInputStream.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iErrCode, 0);
    }

    public ModifyRoomRsp(int iErrCode)
    {
        this.iErrCode = iErrCode;
    }
}
