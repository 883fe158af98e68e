/*
 * Pairs a long gift id at tag 0 with a gift name at tag 1. The basic configuration response
 * decodes lists of these.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGiftInfo extends JceStruct {
    public long uGiftId = 0L;
    public String strGiftName = "";

    public SettlementCenterGiftInfo() {
    }

    public SettlementCenterGiftInfo(long uGiftId, String strGiftName) {
        this.uGiftId = uGiftId;
        this.strGiftName = strGiftName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is always written, and the name is skipped when null.
        _os.write(this.uGiftId, 0);
        if (null != this.strGiftName) {
            _os.write(this.strGiftName, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag numbers must stay in step with writeTo.
        this.uGiftId = _is.read(this.uGiftId, 0, false);
        this.strGiftName = _is.readString(1, false);
    }
}
