/*
 * Holds only a result code, iRes, carried as JCE tag 0 in both directions and written even when it
 * is zero.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettleCenterCheckConsumeIdRsp extends JceStruct {
    public int iRes;

    public SettleCenterCheckConsumeIdRsp() {
        this.iRes = 0;
    }

    public SettleCenterCheckConsumeIdRsp(int iRes) {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.iRes = input.read(this.iRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.iRes, 0);
    }
}
