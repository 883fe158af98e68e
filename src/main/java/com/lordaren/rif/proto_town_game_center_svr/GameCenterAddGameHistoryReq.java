/*
 * Wraps one GameCenterGameInstanceDetailDO as optional tag 0 of a JCE struct, and writeTo leaves
 * the tag out when info is null.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterAddGameHistoryReq extends JceStruct {

    public GameCenterGameInstanceDetailDO info = null;

    public GameCenterAddGameHistoryReq() {
    }

    public GameCenterAddGameHistoryReq(GameCenterGameInstanceDetailDO info) {
        this.info = info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The shared cache_info instance is passed to read as a sample of the nested struct type,
        // and the field takes whatever read returns.
        this.info = (GameCenterGameInstanceDetailDO) jceInputStream.read(cache_info, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        GameCenterGameInstanceDetailDO info = this.info;
        if (info != null) {
            jceOutputStream.write(info, 0);
        }
    }

    public static GameCenterGameInstanceDetailDO cache_info = new GameCenterGameInstanceDetailDO();
}
