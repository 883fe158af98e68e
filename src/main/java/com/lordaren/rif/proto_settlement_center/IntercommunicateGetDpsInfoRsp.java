/*
 * Carries a DPS info string and a result code, which writeTo serialises at tags 0 and 1 and
 * readFrom reads back.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IntercommunicateGetDpsInfoRsp extends JceStruct {
    public String strDPInfo = "";
    public int iRes = 0;

    public IntercommunicateGetDpsInfoRsp() {
    }

    public IntercommunicateGetDpsInfoRsp(String strDPInfo, int iRes) {
        this.strDPInfo = strDPInfo;
        this.iRes = iRes;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strDPInfo = input.readString(0, false);
        this.iRes = input.read(this.iRes, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null strDPInfo is left out, so the stream then holds only tag 1. The no-arg
        // constructor's empty default is not null, so tag 0 is written in that case.
        if (this.strDPInfo != null) {
            output.write(this.strDPInfo, 0);
        }
        output.write(this.iRes, 1);
    }
}
