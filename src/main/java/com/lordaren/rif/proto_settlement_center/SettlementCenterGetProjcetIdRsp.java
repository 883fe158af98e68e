/*
 * Response wrapping one long project id at tag 0. readFrom and writeTo share that tag, and the
 * long is always written, even the default 0.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetProjcetIdRsp extends JceStruct {
    public long uProjectId = 0L;

    public SettlementCenterGetProjcetIdRsp() {
    }

    public SettlementCenterGetProjcetIdRsp(long uProjectId) {
        this.uProjectId = uProjectId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Falls back to the current value when tag 0 is absent.
        this.uProjectId = _is.read(this.uProjectId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uProjectId, 0);
    }
}
