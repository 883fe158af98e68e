/*
 * Wraps one consume id string at tag 0. writeTo, declared before readFrom here, leaves the tag out
 * when the id is null.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryTransferTokenReq extends JceStruct {
    public String strConsumeId = "";

    public QueryTransferTokenReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String consumeId = this.strConsumeId;
        if (consumeId != null) {
            jceOutputStream.write(consumeId, 0);
        }
    }

    public QueryTransferTokenReq(String strConsumeId) {
        this.strConsumeId = strConsumeId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag must stay 0 to match writeTo; readString gets no default value.
        this.strConsumeId = jceInputStream.readString(0, false);
    }
}
