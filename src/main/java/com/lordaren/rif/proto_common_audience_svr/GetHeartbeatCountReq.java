/*
 * Carries a business string under tag 0 and the long lTs under tag 1. A null business is not
 * written, while lTs always is, so a receiver sees tag 1 even when its value is 0. readFrom falls
 * back to the current lTs if the tag is missing.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetHeartbeatCountReq extends JceStruct {
    public String strBusiness = "";

    public long lTs = 0L;

    public GetHeartbeatCountReq() {
    }

    public GetHeartbeatCountReq(String strBusiness, long lTs) {
        this.strBusiness = strBusiness;
        this.lTs = lTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.lTs = jceInputStream.read(this.lTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
        jceOutputStream.write(this.lTs, 1);
    }
}
