/*
 * Mirrors the apply-list request for the mike list, encoding room, show, group and business
 * strings under JCE tags 0 to 3. readFrom reads the tags in the same order that writeTo writes
 * them, and both sides must keep those numbers aligned for the message to decode.
 */
package com.lordaren.rif.proto_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFrontMikeListReq extends JceStruct
{
    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public String strBusiness;

    /**
     * Defaulting each string to empty instead of null keeps all four tags present when a default
     * instance is serialized.
     */
    public GetFrontMikeListReq()
    {
        strRoomId = "";
        strShowId = "";
        strGroupId = "";
        strBusiness = "";
    }

    public GetFrontMikeListReq(String strRoomId, String strShowId, String strGroupId, String strBusiness)
    {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strBusiness = strBusiness;
    }

    @Override
    public void readFrom(JceInputStream in)
    {
        strRoomId = in.readString(0, false);
        strShowId = in.readString(1, false);
        strGroupId = in.readString(2, false);
        strBusiness = in.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream out)
    {
        if(strRoomId != null)
            out.writeString(strRoomId, 0);
        if(strShowId != null)
            out.writeString(strShowId, 1);
        if(strGroupId != null)
            out.writeString(strGroupId, 2);
        if(strBusiness != null)
            out.writeString(strBusiness, 3);
    }
}
