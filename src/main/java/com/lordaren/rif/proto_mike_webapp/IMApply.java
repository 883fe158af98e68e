/*
 * Encodes one apply-related message: a command code, operator and target user ids, an optional
 * apply list, a mike id, a position and a map of byte-array payloads, under JCE tags 0 to 6.
 * writeTo always emits the two int fields and emits each object field only when it is non-null.
 * readFrom reads the same tags back in the same order, using the static samples built in the
 * static block to type the nested struct and the map.
 */
package com.lordaren.rif.proto_mike_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontApplyList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IMApply extends JceStruct
{
    public int emCmd;
    public String strOperUid;
    public String strUid;
    public FrontApplyList stApplyList;
    public String strMikeId;
    public int iPos;
    public Map<String, byte[]> mapBizData;
    public static int cache_emCmd;
    public static FrontApplyList cache_stApplyList;
    public static Map<String, byte[]> cache_mapBizData;

    public IMApply()
    {
        emCmd = 0;
        strOperUid = "";
        strUid = "";
        stApplyList = null;
        strMikeId = "";
        iPos = 0;
        mapBizData = null;
    }

    public IMApply(int emCmd, String strOperUid, String strUid, FrontApplyList stApplyList, String strMikeId, int iPos, Map<String, byte[]> mapBizData)
    {
        this.emCmd = emCmd;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.stApplyList = stApplyList;
        this.strMikeId = strMikeId;
        this.iPos = iPos;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        // The current field value is passed as the fallback for the optional tag, so a
        // default-constructed instance keeps 0 if tag 0 is absent.
        emCmd = in.readInt(emCmd, 0, false);
        strOperUid = in.readString(1, false);
        strUid = in.readString(2, false);
        stApplyList = (FrontApplyList)in.readStruct(cache_stApplyList, 3, false);
        strMikeId = in.readString(4, false);
        iPos = in.readInt(iPos, 5, false);
        mapBizData = (Map)in.readContainer(cache_mapBizData, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        // Ints are written unconditionally, so tags 0 and 5 appear in every encoded message even
        // when their value is 0.
        out.writeInt(emCmd, 0);
        if(strOperUid != null)
            out.writeString(strOperUid, 1);
        if(strUid != null)
            out.writeString(strUid, 2);
        if(stApplyList != null)
            out.writeStruct(stApplyList, 3);
        if(strMikeId != null)
            out.writeString(strMikeId, 4);
        out.writeInt(iPos, 5);
        if(mapBizData != null)
            out.writeMap(mapBizData, 6);
    }

    static 
    {
        cache_stApplyList = new FrontApplyList();
        // The one entry only serves as a sample so readContainer knows the map has String keys and
        // byte[] values.
        cache_mapBizData = new HashMap<>();
        cache_mapBizData.put("", new byte[1]);
    }
}
