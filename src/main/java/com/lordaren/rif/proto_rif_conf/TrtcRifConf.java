/*
 * Holds a long app id at tag 0 and a token string at tag 1, nested in RifPlatformConf at tag 3.
 */
package com.lordaren.rif.proto_rif_conf;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TrtcRifConf extends JceStruct {
    public long uTrtcAppId = 0;
    public String strToken = "";

    public TrtcRifConf() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uTrtcAppId = jceInputStream.readLong(this.uTrtcAppId, 0, false);
        // The string read takes no fallback value, unlike the long read above.
        this.strToken = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uTrtcAppId, 0);
        // A null token is skipped, so the encoded struct then carries only tag 0.
        String str = this.strToken;
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
    }

    public TrtcRifConf(long uTrtcAppId, String strToken) {
        this.uTrtcAppId = uTrtcAppId;
        this.strToken = strToken;
    }

}
