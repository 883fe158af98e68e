// Stand-in for the WNS SDK's downstream frame struct: the command, sequence number, result codes
// and payload of one message the server sends.
package com.tencent.wns.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public class QmfDownstream extends JceStruct {
    public int Seq;
    public String ServiceCmd = "";
    public int WnsCode;
    public int BizCode;
    public byte[] BusiBuff = new byte[0];

    public int getSeq() {
        return Seq;
    }

    public String getServiceCmd() {
        return ServiceCmd;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(Seq, 0);
        out.write(ServiceCmd, 1);
        out.write(WnsCode, 2);
        out.write(BizCode, 3);
        out.write(BusiBuff, 4);
    }

    @Override
    public void readFrom(JceInputStream in) {
        Seq = in.read(Seq, 0, false);
        ServiceCmd = in.readString(1, false);
        WnsCode = in.read(WnsCode, 2, false);
        BizCode = in.read(BizCode, 3, false);
        BusiBuff = in.read(BusiBuff, 4, false);
    }
}
