// Stand-in for the WNS SDK's upstream frame struct: the command, sequence number, uid and payload
// of one message the client sends.
package com.tencent.wns.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public class QmfUpstream extends JceStruct {
    public int Seq;
    public String ServiceCmd = "";
    public String Uin = "";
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
        out.write(Uin, 2);
        out.write(BusiBuff, 3);
    }

    @Override
    public void readFrom(JceInputStream in) {
        Seq = in.read(Seq, 0, false);
        ServiceCmd = in.readString(1, false);
        Uin = in.readString(2, false);
        BusiBuff = in.read(BusiBuff, 3, false);
    }
}
