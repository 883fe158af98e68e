/*
 * Carries a platform id at tag 0, a user id at tag 1, a nested HitedSongsInfo at tag 2 and a long
 * cas at tag 3. The nested struct is decoded through the static cache_hitedSongsInfo template and
 * is encoded only when non-null. The three numbers are always written.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserHitedSongsReq extends JceStruct {
    public static int cache_emPlatformId;
    public static HitedSongsInfo cache_hitedSongsInfo = new HitedSongsInfo();
    public int emPlatformId = 0;
    public HitedSongsInfo hitedSongsInfo = null;
    public long cas = 0;
    public long uId = 0;

    public SetUserHitedSongsReq() {
    }

    /**
     * The constructor takes its arguments in tag order, which differs from the order in which the
     * fields are declared.
     */
    public SetUserHitedSongsReq(int emPlatformId, long uId, HitedSongsInfo hitedSongsInfo, long cas) {
        this.emPlatformId = emPlatformId;
        this.uId = uId;
        this.hitedSongsInfo = hitedSongsInfo;
        this.cas = cas;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.uId = inputStream.read(this.uId, 1, false);
        this.hitedSongsInfo = (HitedSongsInfo) inputStream.read(cache_hitedSongsInfo, 2, false);
        this.cas = inputStream.read(this.cas, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.emPlatformId, 0);
        outputStream.write(this.uId, 1);
        HitedSongsInfo hitedSongsInfo = this.hitedSongsInfo;
        if (hitedSongsInfo != null) {
            outputStream.write(hitedSongsInfo, 2);
        }
        outputStream.write(this.cas, 3);
    }
}
