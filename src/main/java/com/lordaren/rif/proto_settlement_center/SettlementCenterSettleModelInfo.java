/*
 * Id-and-name pair for a settle model, used as the element type of vecSettleModel in the basic
 * configuration response. The id sits at tag 0 and the name at tag 1.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterSettleModelInfo extends JceStruct {
    public long uSettleModelId = 0L;
    public String strSettleModelName = "";

    public SettlementCenterSettleModelInfo() {
    }

    public SettlementCenterSettleModelInfo(long uSettleModelId, String strSettleModelName) {
        this.uSettleModelId = uSettleModelId;
        this.strSettleModelName = strSettleModelName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is written even when it is 0, while a null name leaves tag 1 absent.
        _os.write(this.uSettleModelId, 0);
        if (null != this.strSettleModelName) {
            _os.write(this.strSettleModelName, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag numbers must mirror writeTo, or the id and the name land in the wrong fields.
        this.uSettleModelId = _is.read(this.uSettleModelId, 0, false);
        this.strSettleModelName = _is.readString(1, false);
    }
}
