/*
 * Response struct that returns a trace id, a byte-payload map and a FrontMikeList, encoded with
 * the JCE codec at tags 0, 1 and 2. The static prototypes set up in the static block guide readMap
 * and readStruct in readFrom. writeTo skips any field that is null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontMikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetUserMediaRsp extends JceStruct {
    public String strTraceId = "";
    public Map<String, byte[]> mapBizData = null;
    public FrontMikeList stFrontMikeList = null;
    public static Map<String, byte[]> cache_mapBizData;
    public static FrontMikeList cache_stFrontMikeList;

    public SetUserMediaRsp() {
    }

    public SetUserMediaRsp(String strTraceId, Map<String, byte[]> mapBizData, FrontMikeList stFrontMikeList) {
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
        this.stFrontMikeList = stFrontMikeList;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTraceId = in.readString(0, false);
        // This uses a raw Map cast, unlike the typed casts in the other structs. The element types
        // come from the byte-array sample entry in cache_mapBizData.
        this.mapBizData = (Map)in.readMap(cache_mapBizData, 1, false);
        this.stFrontMikeList = (FrontMikeList)in.readStruct(cache_stFrontMikeList, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.strTraceId != null) {
            out.writeString(this.strTraceId, 0);
        }

        if (this.mapBizData != null) {
            out.writeMap(this.mapBizData, 1);
        }

        if (this.stFrontMikeList != null) {
            out.writeStruct(this.stFrontMikeList, 2);
        }

    }

    static {
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
        cache_stFrontMikeList = new FrontMikeList();
    }
}
