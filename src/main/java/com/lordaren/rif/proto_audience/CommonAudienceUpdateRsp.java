/*
 * Response body with a single int iRet at tag 0. It is always written and is read back as an
 * optional int, with the current value as the fallback.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceUpdateRsp extends JceStruct {
    public int iRet = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }

    public CommonAudienceUpdateRsp() {
    }

    public CommonAudienceUpdateRsp(int iRet) {
        this.iRet = iRet;
    }
}
