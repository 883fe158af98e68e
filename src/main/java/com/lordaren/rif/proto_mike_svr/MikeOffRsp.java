/*
 * Reply to a mike-off request. It carries the resulting MikeList at tag 0, the int iRet at tag 1,
 * and a trace id, a FrontMikeList and a byte-payload map at tags 2 to 4. writeTo and readFrom use
 * the same tag order, and the static caches serve as decoding templates shared across instances.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontMikeList;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeOffRsp extends JceStruct {
    public static MikeList cache_stMikeList;
    public static int cache_iRet;
    public static FrontMikeList cache_stFrontMikeList;
    public static Map<String, byte[]> cache_mapBizData;

    /**
     * Both list structs and the map start null and are omitted by writeTo until assigned; iRet
     * starts at 0 and the trace id as empty text.
     */
    public MikeOffRsp() {
        this.stMikeList = null;
        this.iRet = 0;
        this.strTraceId = "";
        this.stFrontMikeList = null;
        this.mapBizData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stMikeList = (MikeList) jceInputStream.read(cache_stMikeList, 0, false);
        this.iRet = jceInputStream.read(this.iRet, 1, false);
        this.strTraceId = jceInputStream.readString(2, false);
        this.stFrontMikeList = (FrontMikeList) jceInputStream.read(cache_stFrontMikeList, 3, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 4, false);
    }

    public MikeOffRsp(MikeList stMikeList, int iRet, String strTraceId,
                      FrontMikeList stFrontMikeList, Map<String, byte[]> mapBizData) {
        this.stMikeList = stMikeList;
        this.iRet = iRet;
        this.strTraceId = strTraceId;
        this.stFrontMikeList = stFrontMikeList;
        this.mapBizData = mapBizData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stMikeList != null) {
            jceOutputStream.write(this.stMikeList, 0);
        }
        // iRet is written unconditionally because an int cannot be null, so tag 1 is always
        // present in the output.
        jceOutputStream.write(this.iRet, 1);
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 2);
        }
        if (this.stFrontMikeList != null) {
            jceOutputStream.write(this.stFrontMikeList, 3);
        }
        if (this.mapBizData != null) {
            jceOutputStream.write(this.mapBizData, 4);
        }
    }

    static {
        // Builds one template per struct or map field; MikeList and FrontMikeList are created with
        // their own no-argument constructors.
        cache_stMikeList = new MikeList();
        cache_iRet = 0;
        cache_stFrontMikeList = new FrontMikeList();
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
    }

    public MikeList stMikeList;
    public int iRet;
    public String strTraceId;
    public FrontMikeList stFrontMikeList;
    public Map<String, byte[]> mapBizData;
}
