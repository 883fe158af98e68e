package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * A CreateRoomReq together with an error code and message, under field numbers 0, 1 and 2.
 */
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
        this.stReq = (CreateRoomReq)jceInputStream.g(CreateRoomBeforeCallbackRsp.cache_stReq, 0, false);
        this.iErrCode = jceInputStream.e(this.iErrCode, 1, false);
        this.strErrMsg = jceInputStream.y(2, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.stReq != null) {
            jceOutputStream.k(this.stReq, 0);
        }
        jceOutputStream.i(this.iErrCode, 1);
        if (this.strErrMsg != null) {
            jceOutputStream.m(this.strErrMsg, 2);
        }
    }
    
    static {
        CreateRoomBeforeCallbackRsp.cache_stReq = new CreateRoomReq();
    }
}
