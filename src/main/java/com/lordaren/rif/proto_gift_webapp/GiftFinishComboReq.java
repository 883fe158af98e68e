package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_pay_webapp.PayGiftExtraData;

import codec.c_2;
import codec.d_2;

public final class GiftFinishComboReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    /**
     * Shared sample object passed to readFrom for tag 1. It is created in the static block at the
     * end of the class.
     */
    public static PayGiftExtraData cache_stGiftExtra;
    public PayGiftExtraData stGiftExtra = null;
    public long uGiftId = 0L;
    public String strShowId = "";

    public GiftFinishComboReq() {
    }

    public GiftFinishComboReq(int emPlatformId, PayGiftExtraData stGiftExtra, long uGiftId, String strShowId) {
        this.emPlatformId = emPlatformId;
        this.stGiftExtra = stGiftExtra;
        this.uGiftId = uGiftId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.emPlatformId = inputStream.e(this.emPlatformId, 0, false);
        this.stGiftExtra = (PayGiftExtraData)inputStream.g(cache_stGiftExtra, 1, false);
        this.uGiftId = inputStream.f(this.uGiftId, 2, false);
        this.strShowId = inputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // emPlatformId and uGiftId are always written. stGiftExtra and strShowId are written only
        // when non-null. Tags must match readFrom.
        outputStream.i(this.emPlatformId, 0);
        if (null != this.stGiftExtra) {
            outputStream.k(this.stGiftExtra, 1);
        }

        outputStream.j(this.uGiftId, 2);
        if (null != this.strShowId) {
            outputStream.m(this.strShowId, 3);
        }

    }

    static {
        // Runs at class load, so the sample exists before any readFrom.
        cache_stGiftExtra = new PayGiftExtraData();
    }
}
