/*
 * Request message holding an integer get type at tag 0 and a month string at tag 1, which writeTo
 * and readFrom encode and decode under the same tags.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetIncomeDataReq extends JceStruct {
    public int iGetType = 0;
    public String strMonth = "";

    public SettlementCenterGetIncomeDataReq() {
    }

    public SettlementCenterGetIncomeDataReq(int iGetType, String strMonth) {
        this.iGetType = iGetType;
        this.strMonth = strMonth;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The int is always written, even when it is 0. A null month is left out, so tag 1 is
        // absent.
        _os.write(this.iGetType, 0);
        if (null != this.strMonth) {
            _os.write(this.strMonth, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current field value is passed as the fallback for a missing tag 0.
        this.iGetType = _is.read(this.iGetType, 0, false);
        this.strMonth = _is.readString(1, false);
    }
}
