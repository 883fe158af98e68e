/*
 * Request for a page of rules, carrying a uid, a name string, a rules type, a start id, a count
 * and a page type at tags 0 to 5 in declaration order. Every long is always written, and only the
 * string can be skipped, when it is null.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetRulesInfoReq extends JceStruct {
    public long uUid = 0L;
    public String strRtxName = "";
    public long uRulesType = 0L;
    public long uStartId = 0L;
    public long uGetNum = 0L;
    public long uPageType = 0L;

    public SettlementCenterGetRulesInfoReq() {
    }

    /**
     * Arguments go into the fields without checks, so a null name is accepted here and later
     * omitted on write.
     */
    public SettlementCenterGetRulesInfoReq(long uUid, String strRtxName, long uRulesType, long uStartId, long uGetNum, long uPageType) {
        this.uUid = uUid;
        this.strRtxName = strRtxName;
        this.uRulesType = uRulesType;
        this.uStartId = uStartId;
        this.uGetNum = uGetNum;
        this.uPageType = uPageType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        if (null != this.strRtxName) {
            _os.write(this.strRtxName, 1);
        }

        // Each tag is an explicit number, so these four longs keep tags 2 to 5 whether or not tag
        // 1 was written.
        _os.write(this.uRulesType, 2);
        _os.write(this.uStartId, 3);
        _os.write(this.uGetNum, 4);
        _os.write(this.uPageType, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each long read passes the field's current value as the fallback for a missing tag.
        this.uUid = _is.read(this.uUid, 0, false);
        this.strRtxName = _is.readString(1, false);
        this.uRulesType = _is.read(this.uRulesType, 2, false);
        this.uStartId = _is.read(this.uStartId, 3, false);
        this.uGetNum = _is.read(this.uGetNum, 4, false);
        this.uPageType = _is.read(this.uPageType, 5, false);
    }
}
