/*
 * Request for an order id, made of a platform code (tag 0, always written) and a nested
 * PayCommonData struct (tag 1, written only when non-null). The nested struct is decoded with the
 * static cache_stCommonData as its type template.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPayOrderIdReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public PayCommonData stCommonData = null;

    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.stCommonData = (PayCommonData) jceInputStream.read(cache_stCommonData, 1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.stCommonData != null) {
            jceOutputStream.write(this.stCommonData, 1);
        }
    }

    public static PayCommonData cache_stCommonData = new PayCommonData();

    /**
     * stCommonData starts null, so until it is set, writeTo emits only tag 0.
     */
    public GetPayOrderIdReq() {
        emPlatformId = 0;
        stCommonData = null;
    }

    public GetPayOrderIdReq(int _emPlatformId, PayCommonData _stCommonData) {
        emPlatformId = _emPlatformId;
        stCommonData = _stCommonData;
    }
}
