/*
 * Holds two long app ids, one for Android at tag 0 and one for iOS at tag 1, and is nested in
 * RifPlatformConf at tag 4.
 */
package com.lordaren.rif.proto_rif_conf;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayRifConf extends JceStruct {

    public long uAndridMidasAppId = 0;
    public long uIosMidasAppId = 0;

    public PayRifConf() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uAndridMidasAppId = jceInputStream.readLong(this.uAndridMidasAppId, 0, false);
        this.uIosMidasAppId = jceInputStream.readLong(this.uIosMidasAppId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both primitives are always written, so a zero id still appears in the output.
        jceOutputStream.writeLong(this.uAndridMidasAppId, 0);
        jceOutputStream.writeLong(this.uIosMidasAppId, 1);
    }

    public PayRifConf(long uAndridMidasAppId, long uIosMidasAppId) {
        this.uAndridMidasAppId = uAndridMidasAppId;
        this.uIosMidasAppId = uIosMidasAppId;
    }
}
