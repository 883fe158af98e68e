/*
 * Carries one error code at tag 0 of a JCE struct; writeTo always emits it, and readFrom keeps the
 * prior value, 0 by default, when the tag is missing.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitRoomRsp extends JceStruct {
    public int errCode;
    public ExitRoomRsp() {
        this.errCode = 0;
    }
    public ExitRoomRsp(final int errCode) {
        this.errCode = 0;
        this.errCode = errCode;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
    }
}
