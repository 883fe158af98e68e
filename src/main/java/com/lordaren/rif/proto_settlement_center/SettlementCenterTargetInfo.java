/*
 * Id-and-name pair for a target, used as the element type of vecTargetInfo in the basic
 * configuration response, with the id at tag 0 and the name at tag 1.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterTargetInfo extends JceStruct {
    public long uTargetId = 0L;
    public String strTargetName = "";

    public SettlementCenterTargetInfo() {
    }

    public SettlementCenterTargetInfo(long uTargetId, String strTargetName) {
        this.uTargetId = uTargetId;
        this.strTargetName = strTargetName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is always written, and the name is skipped when null.
        _os.write(this.uTargetId, 0);
        if (null != this.strTargetName) {
            _os.write(this.strTargetName, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both reads are optional, and the id falls back to its current value.
        this.uTargetId = _is.read(this.uTargetId, 0, false);
        this.strTargetName = _is.readString(1, false);
    }
}
