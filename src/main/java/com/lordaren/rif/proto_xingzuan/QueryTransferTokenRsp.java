/*
 * Carries a token lookup reply: an int error code at tag 0, an error message at tag 1 and a token
 * at tag 2. The error code is always written, and each string only when it is non-null. readFrom
 * reads the tags in the same order.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryTransferTokenRsp extends JceStruct {
    public int iErrCode = 0;
    public String strErrMsg = "";
    public String strToken = "";

    public QueryTransferTokenRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The error code defaults to its current value if tag 0 is absent, so a new object reads
        // 0.
        this.iErrCode = jceInputStream.read(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
        this.strToken = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iErrCode, 0);
        // The message and the token are written independently; a reply may carry either, both or
        // neither string.
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
        String token = this.strToken;
        if (token != null) {
            jceOutputStream.write(token, 2);
        }
    }

    public QueryTransferTokenRsp(int iErrCode, String strErrMsg, String strToken) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.strToken = strToken;
    }
}
