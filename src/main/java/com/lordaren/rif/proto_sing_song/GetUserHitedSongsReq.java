/*
 * Carries a platform id int and a long user id as optional JCE tags 0 and 1; both are always
 * written, so a default instance encodes two zero values.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserHitedSongsReq extends JceStruct {
    public static int cache_emPlatformId = 0;
    public int emPlatformId = 0;
    public long uId = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read falls back to the field's current value, zero for a new instance, when its tag
        // is absent.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.uId = jceInputStream.read(this.uId, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.uId, 1);
    }

    public GetUserHitedSongsReq() {
    }

    public GetUserHitedSongsReq(int emPlatformId, long uId) {
        this.emPlatformId = emPlatformId;
        this.uId = uId;
    }
}
