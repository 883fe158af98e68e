/*
 * Holds a callback reply made of a result code, a success flag and an optional byte-array map,
 * encoded under JCE tags 0, 1 and 2. The int and boolean are always written, and the map only when
 * non-null. readFrom decodes the map using the shared cache_mapBizData prototype built in the
 * static block.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeCallbackRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData;
    public int iRet;
    public boolean bOk;
    public Map<String, byte[]> mapBizData;

    public MikeCallbackRsp() {
        // bOk defaults to true, so a reply built without arguments reports success unless it is
        // changed.
        this.iRet = 0;
        this.bOk = true;
        this.mapBizData = null;
    }

    public MikeCallbackRsp(int iRet, boolean bOk, Map<String, byte[]> mapBizData) {
        this.iRet = iRet;
        this.bOk = bOk;
        this.mapBizData = mapBizData;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.writeInt(this.iRet, 0);
        os.writeBoolean(this.bOk, 1);
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            os.writeMap(mapBizData, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The current values are passed as fallbacks, so absent tags leave iRet and bOk at their
        // constructor defaults.
        this.iRet = is.readInt(this.iRet, 0, false);
        this.bOk = is.readBoolean(this.bOk, 1, false);
        this.mapBizData = (Map) is.readMap(cache_mapBizData, 2, false);
    }

    static {
        HashMap bizDataMap = new HashMap();
        cache_mapBizData = bizDataMap;
        bizDataMap.put("", new byte[]{0});
    }
}
