/*
 * Holds game instance details keyed by string as a single JCE map at tag 0, which writeTo leaves
 * out when the map is null.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterOnGoingRsp extends JceStruct {

    public Map<String, GameCenterGameInstanceDetailDO> info = null;

    public GameCenterOnGoingRsp() {
    }

    public GameCenterOnGoingRsp(Map<String, GameCenterGameInstanceDetailDO> info) {
        this.info = info;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_info maps one empty key to a default GameCenterGameInstanceDetailDO so that read
        // knows the map's value type. Creating that default also triggers the detail class's
        // static block.
        this.info = (Map) jceInputStream.read(cache_info, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, GameCenterGameInstanceDetailDO> info = this.info;
        if (info != null) {
            jceOutputStream.write(info, 0);
        }
    }

    public static Map<String, GameCenterGameInstanceDetailDO> cache_info;
    static  {
        Map<String, GameCenterGameInstanceDetailDO> instances = new HashMap<>();
        cache_info = instances;
        GameCenterGameInstanceDetailDO instance = new GameCenterGameInstanceDetailDO();
        instances.put("", instance);
    }
}
