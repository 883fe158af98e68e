/*
 * Wraps a nested HitedSongsInfo at JCE tag 0 and a long cas value at tag 1. The nested struct is
 * decoded through the shared cache_hitedSongsInfo template and written only when it is not null,
 * while cas is always written.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserHitedSongsRsp extends JceStruct {
    public static HitedSongsInfo cache_hitedSongsInfo = new HitedSongsInfo();
    /**
     * Null by default, so a default response encodes only tag 1.
     */
    public HitedSongsInfo hitedSongsInfo = null;
    public long cas = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.hitedSongsInfo = (HitedSongsInfo) jceInputStream.read(cache_hitedSongsInfo, 0, false);
        this.cas = jceInputStream.read(this.cas, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        HitedSongsInfo hitedSongsInfo = this.hitedSongsInfo;
        if (hitedSongsInfo != null) {
            jceOutputStream.write(hitedSongsInfo, 0);
        }
        jceOutputStream.write(this.cas, 1);
    }

    public GetUserHitedSongsRsp() {
    }

    public GetUserHitedSongsRsp(HitedSongsInfo hitedSongsInfo, long cas) {
        this.hitedSongsInfo = hitedSongsInfo;
        this.cas = cas;
    }
}
