/*
 * Pairs a SendGiftIMBasicData struct at JCE tag 0 with a SendGiftIMComboData struct at tag 1.
 * Either may be null, in which case writeTo omits its tag. readFrom decodes each tag against the
 * matching static sample instance created in the static block. GiftFinishComboRsp decodes its
 * basic data the same way, using its own template.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendGiftIM extends JceStruct {
    /**
     * Type templates for tags 0 and 1, shared by all instances and assigned only in the static
     * block.
     */
    public static SendGiftIMBasicData cache_stBasicData;
    public SendGiftIMBasicData stBasicData = null;
    public static SendGiftIMComboData cache_stComboData;
    public SendGiftIMComboData stComboData = null;

    public SendGiftIM() {
    }

    public SendGiftIM(SendGiftIMBasicData stBasicData, SendGiftIMComboData stComboData) {
        this.stBasicData = stBasicData;
        this.stComboData = stComboData;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stBasicData = (SendGiftIMBasicData)inputStream.read(cache_stBasicData, 0, false);
        this.stComboData = (SendGiftIMComboData)inputStream.read(cache_stComboData, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.stBasicData) {
            outputStream.write(this.stBasicData, 0);
        }

        if (null != this.stComboData) {
            outputStream.write(this.stComboData, 1);
        }

    }

    static {
        cache_stBasicData = new SendGiftIMBasicData();
        cache_stComboData = new SendGiftIMComboData();
    }
}
