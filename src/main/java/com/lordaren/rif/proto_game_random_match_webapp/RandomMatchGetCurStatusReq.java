/*
 * Asks for the current random match status, sending the platform id at tag 0 and a
 * GameCenterDefaultReqParam at tag 1. cache_stParam is the static template the stream uses to
 * decode tag 1, and every instance shares it.
 */
package com.lordaren.rif.proto_game_random_match_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterDefaultReqParam;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RandomMatchGetCurStatusReq extends JceStruct {
    public static int cache_emPlatformId;
    public static GameCenterDefaultReqParam cache_stParam = new GameCenterDefaultReqParam();
    public int emPlatformId = 0;
    /**
     * Null by default, so unless a caller sets it, writeTo emits only tag 0.
     */
    public GameCenterDefaultReqParam stParam = null;

    public RandomMatchGetCurStatusReq() {
    }

    public RandomMatchGetCurStatusReq(int emPlatformId, GameCenterDefaultReqParam stParam) {
        this.emPlatformId = emPlatformId;
        this.stParam = stParam;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.stParam = (GameCenterDefaultReqParam) jceInputStream.read(cache_stParam, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        GameCenterDefaultReqParam stParam = this.stParam;
        if (stParam != null) {
            jceOutputStream.write(stParam, 1);
        }
    }
}
