/*
 * Holds a heartbeat response of a long interval and an int result under tags 0 and 1; both are
 * primitives, so writeTo always emits both tags.
 */
package com.lordaren.rif.proto_common_audience_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateHeartbeatRsp extends JceStruct
{
    public static int cache_iRet;
    public long lHeartbeatInterval;
    public int iRet;

    public UpdateHeartbeatRsp() {
        this.lHeartbeatInterval = 0L;
        this.iRet = 0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each read passes the field's current value, 0 after the no-argument constructor, with
        // the required flag false.
        this.lHeartbeatInterval = jceInputStream.read(this.lHeartbeatInterval, 0, false);
        this.iRet = jceInputStream.read(this.iRet, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lHeartbeatInterval, 0);
        jceOutputStream.write(this.iRet, 1);
    }

    public UpdateHeartbeatRsp(final long lHeartbeatInterval, final int iRet) {
        this.lHeartbeatInterval = lHeartbeatInterval;
        this.iRet = iRet;
    }
}
