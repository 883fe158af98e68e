/*
 * Per-message outcome pairing a message id string (tag 0) with an int error code (tag 1). It is
 * the element type of the batch response list; the id is omitted when null, and the code is always
 * written.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendMsgResult extends JceStruct {
    public String strMsgID = "";
    public int iErrCode = 0;

    public SendMsgResult() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strMsgID = input.readString(0, false);
        this.iErrCode = input.read(this.iErrCode, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (this.strMsgID != null) {
            output.write(this.strMsgID, 0);
        }

        output.write(this.iErrCode, 1);
    }

    public SendMsgResult(String strMsgID, int iErrCode) {
        this.strMsgID = strMsgID;
        this.iErrCode = iErrCode;
    }
}
