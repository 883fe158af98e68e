/*
 * Response holding a single int platform id at JCE tag 0. writeTo always writes it, and readFrom
 * reads it as optional, so an absent tag leaves the current value, which is 0 on a new instance.
 */
package com.lordaren.rif.proto_im_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomSendSimpleMsgRsp extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;

    public RoomSendSimpleMsgRsp() {
    }

    public RoomSendSimpleMsgRsp(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.emPlatformId = input.read(this.emPlatformId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.emPlatformId, 0);
    }
}
