/*
 * Request for an approval action on one rule, carrying a uid, a name, a rule id, an approval level
 * and an approval operation at tags 0 to 4. The four longs are always written and the name only
 * when non-null. readFrom reads every tag as optional.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterRulesApprovalReq extends JceStruct {
    public long uUid = 0L;
    public String strRtxName = "";
    public long uRulesId = 0L;
    public long uApprovalLevel = 0L;
    public long uApprovalOp = 0L;

    public SettlementCenterRulesApprovalReq() {
    }

    /**
     * Values are stored as given, and nothing here checks the level or the operation against a
     * range.
     */
    public SettlementCenterRulesApprovalReq(long uUid, String strRtxName, long uRulesId, long uApprovalLevel, long uApprovalOp) {
        this.uUid = uUid;
        this.strRtxName = strRtxName;
        this.uRulesId = uRulesId;
        this.uApprovalLevel = uApprovalLevel;
        this.uApprovalOp = uApprovalOp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        if (null != this.strRtxName) {
            _os.write(this.strRtxName, 1);
        }

        // Tags 2 to 4 are fixed numbers, so skipping tag 1 does not shift them.
        _os.write(this.uRulesId, 2);
        _os.write(this.uApprovalLevel, 3);
        _os.write(this.uApprovalOp, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each long keeps its current value when its tag is missing.
        this.uUid = _is.read(this.uUid, 0, false);
        this.strRtxName = _is.readString(1, false);
        this.uRulesId = _is.read(this.uRulesId, 2, false);
        this.uApprovalLevel = _is.read(this.uApprovalLevel, 3, false);
        this.uApprovalOp = _is.read(this.uApprovalOp, 4, false);
    }
}
