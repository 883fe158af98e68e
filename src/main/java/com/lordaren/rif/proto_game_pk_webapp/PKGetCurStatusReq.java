/*
 * Request carrying emPlatformId on tag 0 and a nested GameCenterDefaultReqParam on tag 1. writeTo
 * and readFrom use the same two tags in the same order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterDefaultReqParam;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKGetCurStatusReq extends JceStruct {
    public int emPlatformId;
    public GameCenterDefaultReqParam stParam;
    /**
     * stParam starts null, so a default instance serializes tag 0 only.
     */
    public PKGetCurStatusReq() {
        this.emPlatformId = 0;
        this.stParam = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // The static cache_stParam is the template for the nested read and is shared by all
        // instances.
        this.stParam = (GameCenterDefaultReqParam) jceInputStream.read(cache_stParam, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // emPlatformId is always written, and stParam is written only when set.
        if (this.stParam != null) {
            jceOutputStream.write(this.stParam, 1);
        }
    }

    public PKGetCurStatusReq(int emPlatformId, GameCenterDefaultReqParam stParam) {
        this.emPlatformId = emPlatformId;
        this.stParam = stParam;
    }
    public static int cache_emPlatformId;
    public static GameCenterDefaultReqParam cache_stParam = new GameCenterDefaultReqParam();
}
