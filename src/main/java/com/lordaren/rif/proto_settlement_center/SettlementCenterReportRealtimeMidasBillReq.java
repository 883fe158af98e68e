/*
 * Request reporting a bill, with a bill id string at tag 0 and a long pay amount at tag 1, encoded
 * and decoded under those tags.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterReportRealtimeMidasBillReq extends JceStruct {
    public String strBillId = "";
    public long uPay = 0L;

    public SettlementCenterReportRealtimeMidasBillReq() {
    }

    public SettlementCenterReportRealtimeMidasBillReq(String strBillId, long uPay) {
        this.strBillId = strBillId;
        this.uPay = uPay;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null bill id is skipped, leaving only uPay, which is always written.
        if (null != this.strBillId) {
            _os.write(this.strBillId, 0);
        }

        _os.write(this.uPay, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are optional on read, and uPay falls back to its current value.
        this.strBillId = _is.readString(0, false);
        this.uPay = _is.read(this.uPay, 1, false);
    }
}
