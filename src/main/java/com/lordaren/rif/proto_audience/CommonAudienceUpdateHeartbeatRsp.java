/*
 * Response to a heartbeat update, holding one long lHeartbeatInterval at tag 0. writeTo always
 * emits it, and readFrom reads it with the current value as the fallback. This class fixes no unit
 * for the value.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceUpdateHeartbeatRsp extends JceStruct {
    public long lHeartbeatInterval = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lHeartbeatInterval = jceInputStream.read(this.lHeartbeatInterval, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lHeartbeatInterval, 0);
    }

    public CommonAudienceUpdateHeartbeatRsp() {
    }

    public CommonAudienceUpdateHeartbeatRsp(long lHeartbeatInterval) {
        this.lHeartbeatInterval = lHeartbeatInterval;
    }
}
