/*
 * Reply to an on-mike request, carrying eight fields at tags 0 to 7: the mike id, the resulting
 * MikeList, the int iRet, a String map, a trace id, a boolean flag, a byte-payload map and a
 * FrontMikeList. readFrom and writeTo visit the tags in the same order. iRet and the boolean are
 * always written, the rest only when non-null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontMikeList;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeReqOnRsp extends JceStruct {
    public static MikeList cache_stMikeList;
    public static int cache_iRet;
    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;
    public static FrontMikeList cache_stFrontMikeList;

    /**
     * bWaitForApply defaults to true here, so a response built with this constructor encodes true
     * at tag 5 unless the caller clears it.
     */
    public MikeReqOnRsp() {
        this.strMikeId = "";
        this.stMikeList = null;
        this.iRet = 0;
        this.mapExt = null;
        this.strTraceId = "";
        this.bWaitForApply = true;
        this.mapBizData = null;
        this.stFrontMikeList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMikeId = jceInputStream.readString(0, false);
        this.stMikeList = (MikeList) jceInputStream.read(cache_stMikeList, 1, false);
        this.iRet = jceInputStream.read(this.iRet, 2, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
        this.strTraceId = jceInputStream.readString(4, false);
        // The boolean is read by passing its current value, with no template, like the int at tag
        // 2.
        this.bWaitForApply = jceInputStream.read(this.bWaitForApply, 5, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 6, false);
        this.stFrontMikeList = (FrontMikeList) jceInputStream.read(cache_stFrontMikeList, 7, false);
    }

    public MikeReqOnRsp(String strMikeId, MikeList stMikeList, int iRet, Map<String, String> mapExt,
                        String strTraceId, boolean bWaitForApply, Map<String, byte[]> mapBizData,
                        FrontMikeList stFrontMikeList) {
        this.strMikeId = strMikeId;
        this.stMikeList = stMikeList;
        this.iRet = iRet;
        this.mapExt = mapExt;
        this.strTraceId = strTraceId;
        this.bWaitForApply = bWaitForApply;
        this.mapBizData = mapBizData;
        this.stFrontMikeList = stFrontMikeList;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strMikeId != null) {
            jceOutputStream.write(this.strMikeId, 0);
        }
        if (this.stMikeList != null) {
            jceOutputStream.write(this.stMikeList, 1);
        }
        jceOutputStream.write(this.iRet, 2);
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 3);
        }
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 4);
        }
        // A boolean cannot be null, so tag 5 is written on every call, alongside the int at tag 2.
        jceOutputStream.write(this.bWaitForApply, 5);
        if (this.mapBizData != null) {
            jceOutputStream.write(this.mapBizData, 6);
        }
        if (this.stFrontMikeList != null) {
            jceOutputStream.write(this.stFrontMikeList, 7);
        }
    }

    static {
        // Templates for the four reference types the reader decodes: MikeList, the
        // String-to-String map, the String-to-byte-array map and FrontMikeList.
        cache_stMikeList = new MikeList();
        cache_iRet = 0;
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
        cache_stFrontMikeList = new FrontMikeList();
    }

    /**
     * 上麦名额ID
     */
    public String strMikeId;

    /**
     * 麦列表
     */
    public MikeList stMikeList;
    /**
     * Int at tag 2; it is 0 in a fresh instance and always present in the encoded output.
     */
    public int iRet;
    /**
     * String-to-String map at tag 3; it is null by default and then omitted by writeTo.
     */
    public Map<String, String> mapExt;

    /**
     * 流水号
     */
    public String strTraceId;

    /**
     * 如果无法上麦，是否需要在等待队列
     */
    public boolean bWaitForApply;

    /**
     * 业务传递的数据
     */
    public Map<String, byte[]> mapBizData;
    /**
     * FrontMikeList at tag 7, the last tag; it is null by default.
     */
    public FrontMikeList stFrontMikeList;
}
