/*
 * Pairs a CreateRoomReq at tag 0 with an error code at tag 1 and an error message at tag 2 in one
 * JCE struct, the same request type that CreateRoomBeforeCallbackReq carries. Fields are decoded
 * and encoded in tag order, with cache_stReq as the template for the nested request.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRoomBeforeCallbackRsp extends JceStruct {
    public CreateRoomReq stReq;
    public int iErrCode;
    public String strErrMsg;
    public static CreateRoomReq cache_stReq;
    public CreateRoomBeforeCallbackRsp() {
        this.stReq = null;
        this.iErrCode = 0;
        this.strErrMsg = "";
    }
    public CreateRoomBeforeCallbackRsp(final CreateRoomReq stReq, final int iErrCode, final String strErrMsg) {
        this.stReq = null;
        this.iErrCode = 0;
        this.strErrMsg = "";
        this.stReq = stReq;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.stReq = (CreateRoomReq)jceInputStream.read(CreateRoomBeforeCallbackRsp.cache_stReq, 0, false);
        // A missing tag 1 keeps iErrCode at its current value, 0 for a newly built instance.
        this.iErrCode = jceInputStream.read(this.iErrCode, 1, false);
        this.strErrMsg = jceInputStream.readString(2, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.stReq != null) {
            jceOutputStream.write(this.stReq, 0);
        }
        // The error code is always written; the message is skipped when null, so a reader sees a
        // null message and an omitted one the same way.
        jceOutputStream.write(this.iErrCode, 1);
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 2);
        }
    }
    
    static {
        CreateRoomBeforeCallbackRsp.cache_stReq = new CreateRoomReq();
    }
}
