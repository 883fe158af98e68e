/*
 * Reply holding uExceptComboCnt under JCE tag 0 and a SendGiftIMBasicData struct under tag 1. The
 * count is always written. The struct is written only when non-null and is read back using the
 * static sample instance made in the class's static block.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftFinishComboRsp extends JceStruct {
    public long uExceptComboCnt = 0L;
    /**
     * Template instance passed to read for tag 1, shared by all objects.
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
    public void readFrom(JceInputStream inputStream) {
        this.uExceptComboCnt = inputStream.read(this.uExceptComboCnt, 0, false);
        this.stBasicData = (SendGiftIMBasicData)inputStream.read(cache_stBasicData, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uExceptComboCnt, 0);
        if (null != this.stBasicData) {
            outputStream.write(this.stBasicData, 1);
        }

    }

    static {
        cache_stBasicData = new SendGiftIMBasicData();
    }
}
