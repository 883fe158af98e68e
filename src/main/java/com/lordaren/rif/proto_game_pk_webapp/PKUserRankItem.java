/*
 * Holds one row of a user ranking: a PublicUserInfoVO at tag 0, a score at tag 1 and a rank
 * position at tag 2. PKPagedGetUserRankRsp decodes its list through a template instance of this
 * class, so this readFrom is what decodes each list entry.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.PublicUserInfoVO;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKUserRankItem extends JceStruct {
    public static PublicUserInfoVO cache_stUserInfo = new PublicUserInfoVO();
    public PublicUserInfoVO stUserInfo = null;
    public long lScore = 0;
    public long uRankPos = 0;

    public PKUserRankItem() {
    }

    public PKUserRankItem(PublicUserInfoVO stUserInfo, long lScore, long uRankPos) {
        this.stUserInfo = stUserInfo;
        this.lScore = lScore;
        this.uRankPos = uRankPos;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stUserInfo = (PublicUserInfoVO) jceInputStream.read(cache_stUserInfo, 0, false);
        this.lScore = jceInputStream.read(this.lScore, 1, false);
        this.uRankPos = jceInputStream.read(this.uRankPos, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        PublicUserInfoVO stUserInfo = this.stUserInfo;
        // A missing user info object leaves tag 0 out, while score and rank are always written.
        // For example, a row built with the no-arg constructor encodes as just 0 at tag 1 and 0 at
        // tag 2.
        if (stUserInfo != null) {
            jceOutputStream.write(stUserInfo, 0);
        }
        jceOutputStream.write(this.lScore, 1);
        jceOutputStream.write(this.uRankPos, 2);
    }
}
