/*
 * Response with an integer result code at tag 0 and an optional tips string at tag 1, using the
 * same tags in writeTo and readFrom.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterRulesApprovalRsp extends JceStruct {
    public int iRes = 0;
    public String strTips = "";

    public SettlementCenterRulesApprovalRsp() {
    }

    public SettlementCenterRulesApprovalRsp(int iRes, String strTips) {
        this.iRes = iRes;
        this.strTips = strTips;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The code is always written, and the tips only when non-null.
        _os.write(this.iRes, 0);
        if (null != this.strTips) {
            _os.write(this.strTips, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The existing iRes is used as the fallback for a missing tag 0.
        this.iRes = _is.read(this.iRes, 0, false);
        this.strTips = _is.readString(1, false);
    }
}
