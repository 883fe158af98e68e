/*
 * Response carrying one message id string under JCE tag 0; readFrom reads it as optional, and
 * writeTo writes it only when it is not null.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomSendMsgRsp extends JceStruct {
    public String strMsgID = "";

    public RoomSendMsgRsp() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strMsgID = input.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (this.strMsgID != null) {
            output.write(this.strMsgID, 0);
        }

    }

    public RoomSendMsgRsp(String strMsgID) {
        this.strMsgID = strMsgID;
    }
}
