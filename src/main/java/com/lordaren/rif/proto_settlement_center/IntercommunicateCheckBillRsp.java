/*
 * Reply record with one int result under wire tag 0.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IntercommunicateCheckBillRsp extends JceStruct {
    public int iRes;

    public IntercommunicateCheckBillRsp()
    {
        this.iRes = 0;
    }

    public IntercommunicateCheckBillRsp(int iRes)
    {
        this.iRes = iRes;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // A missing tag 0 leaves the current value in place, which is 0 after the no-argument
        // constructor.
        this.iRes = inputStream.read(this.iRes, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iRes, 0);
    }
}
