/*
 * Returns a JoinRoomReq at tag 0 together with an error code at tag 1 and an error message at tag
 * 2, with matching JCE encode and decode.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomBeforeCallbackRsp extends JceStruct
{
    public static JoinRoomReq cache_stReq;
    public int iErrCode;
    public JoinRoomReq stReq;
    public String strErrMsg;

    /**
     * Template for the tag 0 struct, built once and shared.
     */
    static 
    {
        cache_stReq = new JoinRoomReq();
    }

    public JoinRoomBeforeCallbackRsp()
    {
        // A default instance has iErrCode 0 and an empty message, so it writes tags 1 and 2 but
        // not tag 0.
        stReq = null;
        iErrCode = 0;
        strErrMsg = "";
    }

    public JoinRoomBeforeCallbackRsp(JoinRoomReq stReq, int iErrCode, String strErrMsg)
    {
        this.stReq = stReq;
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        stReq = (JoinRoomReq)jceinputstream.read(cache_stReq, 0, false);
        iErrCode = jceinputstream.read(iErrCode, 1, false);
        strErrMsg = jceinputstream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(stReq != null)
        {
            jceoutputstream.write(stReq, 0);
        }
        // The error code is a primitive, so it is written even when it is 0.
        jceoutputstream.write(iErrCode, 1);
        if(strErrMsg != null)
        {
            jceoutputstream.write(strErrMsg, 2);
        }
    }
}
