/*
 * Returns a mike id, a mike list, a result code, an extension map, a trace id, a front mike list
 * and a byte-array map under JCE tags 0 to 6. Only iRet is written unconditionally, and every
 * other field is skipped when null. readFrom decodes the fields in tag order, relying on the
 * static prototypes for both list structs and both maps.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontMikeList;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeHasOnRsp extends JceStruct {
    public static MikeList cache_stMikeList = new MikeList();
    public static int cache_iRet = 0;
    public static Map<String, String> cache_mapExt;
    public static FrontMikeList cache_stFrontMikeList;
    public static Map<String, byte[]> cache_mapBizData;
    public String strMikeId;
    public MikeList stMikeList;
    public int iRet;
    public Map<String, String> mapExt;
    public String strTraceId;
    public FrontMikeList stFrontMikeList;
    public Map<String, byte[]> mapBizData;

    /**
     * Every reference except the two strings starts null, so a default reply writes only tags 0, 2
     * and 4.
     */
    public MikeHasOnRsp() {
        this.strMikeId = "";
        this.stMikeList = null;
        this.iRet = 0;
        this.mapExt = null;
        this.strTraceId = "";
        this.stFrontMikeList = null;
        this.mapBizData = null;
    }

    public MikeHasOnRsp(String strMikeId, MikeList stMikeList, int iRet, Map<String, String> mapExt, String strTraceId, FrontMikeList stFrontMikeList, Map<String, byte[]> mapBizData) {
        this.strMikeId = strMikeId;
        this.stMikeList = stMikeList;
        this.iRet = iRet;
        this.mapExt = mapExt;
        this.strTraceId = strTraceId;
        this.stFrontMikeList = stFrontMikeList;
        this.mapBizData = mapBizData;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            os.writeString(strMikeId, 0);
        }
        MikeList stMikeList = this.stMikeList;
        if (stMikeList != null) {
            os.writeStruct(stMikeList, 1);
        }
        // iRet sits between two optional fields but is always emitted, so tag 2 is present in
        // every encoded reply.
        os.writeInt(this.iRet, 2);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            os.writeMap(mapExt, 3);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            os.writeString(strTraceId, 4);
        }
        FrontMikeList stFrontMikeList = this.stFrontMikeList;
        if (stFrontMikeList != null) {
            os.writeStruct(stFrontMikeList, 5);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            os.writeMap(mapBizData, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strMikeId = is.readString(0, false);
        this.stMikeList = (MikeList) is.readStruct(cache_stMikeList, 1, false);
        // The current iRet is the fallback, so an absent tag 2 leaves 0 on a fresh object.
        this.iRet = is.readInt(this.iRet, 2, false);
        this.mapExt = (Map) is.readMap(cache_mapExt, 3, false);
        this.strTraceId = is.readString(4, false);
        // The front list decodes through cache_stFrontMikeList, which the static block creates.
        // cache_stMikeList is created in its field initializer instead, and both exist before any
        // instance does.
        this.stFrontMikeList = (FrontMikeList) is.readStruct(cache_stFrontMikeList, 5, false);
        this.mapBizData = (Map) is.readMap(cache_mapBizData, 6, false);
    }

    static {
        // Seeds the String-to-String and String-to-byte[] map prototypes with one placeholder
        // entry each, so readMap has sample types for tags 3 and 6.
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
        cache_stFrontMikeList = new FrontMikeList();
        HashMap bizDataMap = new HashMap();
        cache_mapBizData = bizDataMap;
        bizDataMap.put("", new byte[]{0});
    }
}
