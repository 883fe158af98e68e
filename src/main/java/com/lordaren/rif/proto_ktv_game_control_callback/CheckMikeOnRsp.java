/*
 * Reply holding a boolean, an int state and a byte-array map on JCE tags 0, 1 and 4; tags 2 and 3
 * are not used by this type.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckMikeOnRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData = new HashMap();
    /**
     * Defaults to true, so a fresh object decoded from data lacking tag 0 reports true.
     */
    public boolean bOk = true;
    public int iState = 0;
    public Map<String, byte[]> mapBizData = null;
    public CheckMikeOnRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOk = jceInputStream.read(this.bOk, 0, false);
        this.iState = jceInputStream.read(this.iState, 1, false);
        // The map lives at tag 4, not 2, and reading or writing it under another tag would
        // misplace it against encoded data.
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bOk, 0);
        jceOutputStream.write(this.iState, 1);
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 4);
        }
    }

    static {
        // Sample entry giving the map read its key and value types.
        cache_mapBizData.put("", new byte[]{0});
    }

    public CheckMikeOnRsp(boolean bOk, int iState, Map<String, byte[]> mapBizData) {
        this.bOk = bOk;
        this.iState = iState;
        this.mapBizData = mapBizData;
    }
}
