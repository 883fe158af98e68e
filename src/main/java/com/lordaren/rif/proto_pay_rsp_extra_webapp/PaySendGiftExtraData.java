/*
 * Wraps one SendGiftIMBasicData as the extra payload of a gift send, under JCE tag 0. writeTo
 * omits the tag when stGiftData is null, and readFrom reads it as optional, using the static
 * cache_stGiftData instance as the type sample.
 */
package com.lordaren.rif.proto_pay_rsp_extra_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_gift_webapp.SendGiftIMBasicData;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PaySendGiftExtraData extends JceStruct {
    public static SendGiftIMBasicData cache_stGiftData = new SendGiftIMBasicData();
    public SendGiftIMBasicData stGiftData;

    public PaySendGiftExtraData() {
        this.stGiftData = null;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.stGiftData != null) {
            outputStream.write(this.stGiftData, 0);
        }

    }

    public PaySendGiftExtraData(SendGiftIMBasicData stGiftData) {
        this.stGiftData = stGiftData;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stGiftData = (SendGiftIMBasicData) inputStream.read(cache_stGiftData, 0, false);
    }
}
