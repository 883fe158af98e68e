/*
 * Response with a single int result code at tag 0. readFrom and writeTo use the same tag, and the
 * code is always written, including 0.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterReportRealtimeMidasBillRsp extends JceStruct {
    public int iRes = 0;

    public SettlementCenterReportRealtimeMidasBillRsp() {
    }

    public SettlementCenterReportRealtimeMidasBillRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Keeps the existing value when tag 0 is absent.
        this.iRes = _is.read(this.iRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRes, 0);
    }
}
