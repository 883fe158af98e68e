/*
 * Holds a front mike-list response, a nested FrontMikeList and a trace string, under JCE tags 0
 * and 1. readStruct is given the static cache_stMikeList as the type sample needed to decode the
 * nested struct, and the static block creates it at class initialisation.
 */
package com.lordaren.rif.proto_mike_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontMikeList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFrontMikeListRsp extends JceStruct
{
    public FrontMikeList stMikeList;
    public String strTraceId;
    public static FrontMikeList cache_stMikeList;

    public GetFrontMikeListRsp()
    {
        // A default response has no list, so tag 0 is skipped by writeTo until one is assigned.
        stMikeList = null;
        strTraceId = "";
    }

    public GetFrontMikeListRsp(FrontMikeList stMikeList, String strTraceId)
    {
        this.stMikeList = stMikeList;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        stMikeList = (FrontMikeList)in.readStruct(cache_stMikeList, 0, false);
        strTraceId = in.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(stMikeList != null)
            out.writeStruct(stMikeList, 0);
        if(strTraceId != null)
            out.writeString(strTraceId, 1);
    }

    static 
    {
        cache_stMikeList = new FrontMikeList();
    }
}
