/*
 * Carries only the int iRet under tag 0. writeTo always emits it, and readFrom keeps the current
 * value when the tag is absent.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CheckAudienceRsp extends JceStruct {
    public static int cache_iRet;

    public int iRet = 0;

    public CheckAudienceRsp() {
    }

    public CheckAudienceRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }
}
