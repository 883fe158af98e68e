/*
 * One entry of the batch send request: a SimpleRoomMsg at tag 0 and a short encode type at tag 1.
 * The message is decoded against the shared empty cache_stMsg template and omitted from output
 * when null, while the short is always written. The batch request's static list holds one of these
 * as its own element template.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_im_webapp.SimpleRoomMsg;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ToCMsgItem extends JceStruct {
    public static SimpleRoomMsg cache_stMsg = new SimpleRoomMsg();
    public SimpleRoomMsg stMsg = null;
    public short sMsgEncodeType = 0;

    public ToCMsgItem() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.stMsg = (SimpleRoomMsg) input.read(cache_stMsg, 0, false);
        this.sMsgEncodeType = input.read(this.sMsgEncodeType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (this.stMsg != null) {
            output.write(this.stMsg, 0);
        }

        output.write(this.sMsgEncodeType, 1);
    }

    public ToCMsgItem(SimpleRoomMsg stMsg, short sMsgEncodeType) {
        this.stMsg = stMsg;
        this.sMsgEncodeType = sMsgEncodeType;
    }
}
