/*
 * Response struct that returns a trace id, a FrontMikeList and a byte-payload map over the JCE
 * codec at tags 0, 1 and 2. readFrom decodes the nested values using the static FrontMikeList
 * instance and a sample map. writeTo omits null fields.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontMikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TransMikeListRsp extends JceStruct {
    public  String strTraceId = "";
    public  FrontMikeList stFrontMikeList = null;
    public  Map<String, byte[]> mapBizData = null;
    public static  FrontMikeList cache_stFrontMikeList = new FrontMikeList();
    public static  Map<String, byte[]> cache_mapBizData;

    public TransMikeListRsp() {
    }

    public TransMikeListRsp(String strTraceId, FrontMikeList stFrontMikeList, Map<String, byte[]> mapBizData) {
        this.strTraceId = strTraceId;
        this.stFrontMikeList = stFrontMikeList;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTraceId = in.readString(0, false);
        this.stFrontMikeList = (FrontMikeList)in.readStruct(cache_stFrontMikeList, 1, false);
        // The map sits at tag 2 here but at tag 1 in SetUserMediaRsp, so each class must be
        // decoded with its own readFrom.
        this.mapBizData = (Map<String, byte[]>)in.readMap(cache_mapBizData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.strTraceId != null) {
            out.writeString(this.strTraceId, 0);
        }

        if (this.stFrontMikeList != null) {
            out.writeStruct(this.stFrontMikeList, 1);
        }

        if (this.mapBizData != null) {
            out.writeMap(this.mapBizData, 2);
        }

    }

    static {
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
    }
}
