/*
 * Request for the configured live types of one platform; its single int is always written at JCE
 * tag 0 and read back as optional, with the current value passed as the fallback when the tag is
 * missing.
 */
package com.lordaren.rif.proto_rif_anchor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetConfigLiveTypeReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;

    public GetConfigLiveTypeReq() {
        this.emPlatformId = 0;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emPlatformId, 0);
    }

    public GetConfigLiveTypeReq(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }
}
