/*
 * Response carrying an order id (tag 0) and an error message (tag 1). Each string is written only
 * when non-null, so either tag may be missing from the output.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPayOrderIdRsp extends JceStruct {
    public String strOrderId = "";
    public String strErrMsg = "";

    public final void readFrom(JceInputStream jceInputStream) {
        this.strOrderId = jceInputStream.readString(0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        if (this.strOrderId != null) {
            jceOutputStream.write(this.strOrderId, 0);
        }
        if (this.strErrMsg != null) {
            jceOutputStream.write(this.strErrMsg, 1);
        }
    }

    /**
     * Both fields start as empty strings rather than null, so a default response still writes both
     * tags.
     */
    public GetPayOrderIdRsp() {
        strOrderId = "";
        strErrMsg = "";
    }

    public GetPayOrderIdRsp(String _strOrderId, String _strErrMsg) {
        strOrderId = _strOrderId;
        strErrMsg = _strErrMsg;
    }
}
