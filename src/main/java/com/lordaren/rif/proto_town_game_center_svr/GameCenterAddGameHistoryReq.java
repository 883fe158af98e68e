package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request carrying one game instance under tag 0. When info is null, writeTo emits nothing at all.
 */
public final class GameCenterAddGameHistoryReq extends JceStruct {

    public GameCenterGameInstanceDetailDO info = null;

    public GameCenterAddGameHistoryReq() {
    }

    public GameCenterAddGameHistoryReq(GameCenterGameInstanceDetailDO info) {
        this.info = info;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.info = (GameCenterGameInstanceDetailDO) jceInputStream.g(cache_info, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        GameCenterGameInstanceDetailDO info = this.info;
        if (info != null) {
            jceOutputStream.k(info, 0);
        }
    }

    /**
     * Shared default instance passed to readFrom for tag 0. It is created once, when the class
     * loads.
     */
    public static GameCenterGameInstanceDetailDO cache_info = new GameCenterGameInstanceDetailDO();
}
