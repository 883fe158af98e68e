/*
 * Carries the four string keys of a front apply-list request (room, show, group, business) and
 * converts them to and from the JCE tagged binary format. readFrom and writeTo use the same tag
 * numbers 0 to 3 in the same field order, so a struct written by one side can be read by the
 * other. Changing a tag on only one side breaks that pairing.
 */
package com.lordaren.rif.proto_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFrontApplyListReq extends JceStruct
{
    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public String strBusiness;

    /**
     * Every field starts as an empty string rather than null, so writeTo emits all four tags for a
     * default instance.
     */
    public GetFrontApplyListReq()
    {
        strRoomId = "";
        strShowId = "";
        strGroupId = "";
        strBusiness = "";
    }

    public GetFrontApplyListReq(String strRoomId, String strShowId, String strGroupId, String strBusiness)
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
