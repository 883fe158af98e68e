/*
 * Encodes one mike-related message: a command code, operator and target user ids, an optional mike
 * list and a map of byte-array payloads, under JCE tags 0 to 4. The int command is written on
 * every call, while the object fields are written only when non-null. readFrom decodes the nested
 * list and the map through the static samples created in the static block.
 */
package com.lordaren.rif.proto_mike_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontMikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IMMike extends JceStruct
{
    public int emCmd;
    public String strOperUid;
    public String strUid;
    public FrontMikeList stMikeList;
    public Map<String, byte[]> mapBizData;
    public static int cache_emCmd;
    public static FrontMikeList cache_stMikeList;
    public static Map<String, byte[]> cache_mapBizData;

    public IMMike()
    {
        emCmd = 0;
        strOperUid = "";
        strUid = "";
        stMikeList = null;
        mapBizData = null;
    }

    public IMMike(int emCmd, String strOperUid, String strUid, FrontMikeList stMikeList, Map<String, byte[]> mapBizData)
    {
        this.emCmd = emCmd;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.stMikeList = stMikeList;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        // Passing emCmd as the fallback keeps its current value when the optional tag 0 is not in
        // the input.
        emCmd = in.readInt(emCmd, 0, false);
        strOperUid = in.readString(1, false);
        strUid = in.readString(2, false);
        stMikeList = (FrontMikeList)in.readStruct(cache_stMikeList, 3, false);
        mapBizData = (Map)in.readContainer(cache_mapBizData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        out.writeInt(emCmd, 0);
        if(strOperUid != null)
            out.writeString(strOperUid, 1);
        if(strUid != null)
            out.writeString(strUid, 2);
        if(stMikeList != null)
            out.writeStruct(stMikeList, 3);
        if(mapBizData != null)
            out.writeMap(mapBizData, 4);
    }

    static 
    {
        cache_stMikeList = new FrontMikeList();
        // The sample map's single entry tells readContainer to decode tag 4 as String keys with
        // byte[] values.
        cache_mapBizData = new HashMap<>();
        cache_mapBizData.put("", new byte[1]);
    }
}
