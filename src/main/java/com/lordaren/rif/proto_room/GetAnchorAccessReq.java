/*
 * Carries one app id at tag 0 as a JCE struct; writeTo always emits it, and readFrom keeps the
 * current value, 0 by default, when the tag is absent from the stream.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnchorAccessReq extends JceStruct {
    public int emAppId;
    public static int cache_emAppId;
    public GetAnchorAccessReq() {
        this.emAppId = 0;
    }
    public GetAnchorAccessReq(final int emAppId) {
        this.emAppId = 0;
        this.emAppId = emAppId;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emAppId = jceInputStream.read(this.emAppId, 0, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emAppId, 0);
    }
    
    static {
        GetAnchorAccessReq.cache_emAppId = 0;
    }
}
