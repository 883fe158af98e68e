/*
 * Request pairing a platform id at tag 0 with a GameCenterDefaultReqParam at tag 1. writeTo always
 * emits tag 0 and emits tag 1 only when stParam is set, and readFrom decodes both in that order.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterDefaultReqParam;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeGetCurStatusReq extends JceStruct {
    public static int cache_emPlatformId;

    public static GameCenterDefaultReqParam cache_stParam;

    static {
        // Template instance for decoding stParam, built once in the static initializer. read's
        // result is cast back to GameCenterDefaultReqParam.
        cache_stParam=new GameCenterDefaultReqParam();
    }

    public int emPlatformId = 0;

    /**
     * Null by default, so a request from the no-argument constructor has no tag 1.
     */
    public GameCenterDefaultReqParam stParam = null;

    public ConnMikeGetCurStatusReq() {
    }

    public ConnMikeGetCurStatusReq(int emPlatformId, GameCenterDefaultReqParam stParam) {
        this.emPlatformId = emPlatformId;
        this.stParam = stParam;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);

        stParam = (GameCenterDefaultReqParam) jceInputStream.read(cache_stParam, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);

        if (null != stParam) {
            jceOutputStream.write(stParam, 1);
        }
    }
}
