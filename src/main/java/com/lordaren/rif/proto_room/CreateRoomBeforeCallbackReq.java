/*
 * Wraps a single CreateRoomReq under tag 0 so it can be sent as its own JCE message; cache_stReq
 * is the type template the input stream uses to decode it.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRoomBeforeCallbackReq extends JceStruct {
    public CreateRoomReq stReq;
    public static CreateRoomReq cache_stReq;
    public CreateRoomBeforeCallbackReq() {
        this.stReq = null;
    }
    public CreateRoomBeforeCallbackReq(final CreateRoomReq stReq) {
        this.stReq = null;
        this.stReq = stReq;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.stReq = (CreateRoomReq)jceInputStream.read(CreateRoomBeforeCallbackReq.cache_stReq, 0, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null stReq writes nothing at all, producing an empty struct that decodes back to a
        // null stReq.
        if (this.stReq != null) {
            jceOutputStream.write(this.stReq, 0);
        }
    }
    
    static {
        CreateRoomBeforeCallbackReq.cache_stReq = new CreateRoomReq();
    }
}
