/*
 * Holds emPlatformId, a PayGiftExtraData struct, uGiftId and strShowId as JCE tags 0 to 3. The
 * nested struct is decoded using cache_stGiftExtra, which the static block at the end of the class
 * creates. writeTo always sends the two numbers and skips the struct or the string when it is
 * null.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_pay_webapp.PayGiftExtraData;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftFinishComboReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    /**
     * Shared sample instance that tells the reader which struct to build for tag 1; it is assigned
     * in the static block.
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
    public void readFrom(JceInputStream inputStream) {
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.stGiftExtra = (PayGiftExtraData)inputStream.read(cache_stGiftExtra, 1, false);
        this.uGiftId = inputStream.read(this.uGiftId, 2, false);
        this.strShowId = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emPlatformId, 0);
        if (null != this.stGiftExtra) {
            outputStream.write(this.stGiftExtra, 1);
        }

        // uGiftId goes out as tag 2 even when it is 0, unlike the nullable fields on either side
        // of it.
        outputStream.write(this.uGiftId, 2);
        if (null != this.strShowId) {
            outputStream.write(this.strShowId, 3);
        }

    }

    static {
        cache_stGiftExtra = new PayGiftExtraData();
    }
}
