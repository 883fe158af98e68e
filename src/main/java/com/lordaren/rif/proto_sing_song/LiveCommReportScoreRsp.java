/*
 * Holds a single integer result at JCE tag 0. It is always written, and it is read as optional, so
 * a missing tag leaves iResult at its current value.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommReportScoreRsp extends JceStruct {

    public int iResult;

    public LiveCommReportScoreRsp() {
        this.iResult = 0;
    }

    public LiveCommReportScoreRsp(int iResult) {
        this.iResult = iResult;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iResult = jceInputStream.read(this.iResult, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResult, 0);
    }
}
