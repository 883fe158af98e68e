/*
 * Request holding a single name string at tag 0. writeTo omits it when null, and readFrom reads it
 * back as optional.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetProjcetIdReq extends JceStruct {
    public String strRtxName = "";

    public SettlementCenterGetProjcetIdReq() {
    }

    public SettlementCenterGetProjcetIdReq(String strRtxName) {
        this.strRtxName = strRtxName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null name produces a message with no fields at all.
        if (null != this.strRtxName) {
            _os.write(this.strRtxName, 0);
        }

    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strRtxName = _is.readString(0, false);
    }
}
