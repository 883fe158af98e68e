/*
 * Holds a front apply-list response, a nested FrontApplyList plus a trace string, under JCE tags 0
 * and 1. readFrom passes the static cache_stApplyList instance to readStruct as the type sample
 * for the nested struct. The static block fills that sample when the class is initialised.
 */
package com.lordaren.rif.proto_mike_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.FrontApplyList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFrontApplyListRsp extends JceStruct
{
    public FrontApplyList stApplyList;
    public String strTraceId;
    public static FrontApplyList cache_stApplyList;

    public GetFrontApplyListRsp()
    {
        // The list starts null, so writeTo leaves tag 0 out until a caller sets it.
        stApplyList = null;
        strTraceId = "";
    }

    public GetFrontApplyListRsp(FrontApplyList stApplyList, String strTraceId)
    {
        this.stApplyList = stApplyList;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        stApplyList = (FrontApplyList)in.readStruct(cache_stApplyList, 0, false);
        strTraceId = in.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(stApplyList != null)
            out.writeStruct(stApplyList, 0);
        if(strTraceId != null)
            out.writeString(strTraceId, 1);
    }

    static 
    {
        cache_stApplyList = new FrontApplyList();
    }
}
