/*
 * Reply to an audience add, with the long lAudienceNum under tag 0 and the int iRet under tag 1.
 * Both are primitives, so writeTo always emits both, and readFrom passes each field's current
 * value as the fallback for a missing tag.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AddAudienceRsp extends JceStruct {
    public static int cache_iRet;

    public long lAudienceNum = 0L;

    public int iRet = 0;

    public AddAudienceRsp() {
    }

    public AddAudienceRsp(long lAudienceNum, int iRet) {
        this.lAudienceNum = lAudienceNum;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAudienceNum = jceInputStream.read(this.lAudienceNum, 0, false);
        this.iRet = jceInputStream.read(this.iRet, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAudienceNum, 0);
        jceOutputStream.write(this.iRet, 1);
    }
}
