package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class GiftFinishComboRsp extends JceStruct {
    public long uExceptComboCnt = 0L;
    /**
     * Shared sample for tag 1, set in the static block. Changing it affects every instance's read.
     */
    public static SendGiftIMBasicData cache_stBasicData;
    public SendGiftIMBasicData stBasicData = null;

    public GiftFinishComboRsp() {
    }

    public GiftFinishComboRsp(long uExceptComboCnt, SendGiftIMBasicData stBasicData) {
        this.uExceptComboCnt = uExceptComboCnt;
        this.stBasicData = stBasicData;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uExceptComboCnt = inputStream.f(this.uExceptComboCnt, 0, false);
        this.stBasicData = (SendGiftIMBasicData)inputStream.g(cache_stBasicData, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // uExceptComboCnt is always written at tag 0, even when 0. stBasicData is written only
        // when non-null.
        outputStream.j(this.uExceptComboCnt, 0);
        if (null != this.stBasicData) {
            outputStream.k(this.stBasicData, 1);
        }

    }

    static {
        cache_stBasicData = new SendGiftIMBasicData();
    }
}
