/*
 * Request record for a real-name lookup of a user: a long, two ints and a string under wire tags 0
 * to 3. writeTo serializes them and readFrom decodes them with the same tags.
 */
package com.lordaren.rif.proto_safety_real_name;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSafetyRealInfoReq extends JceStruct {
    public static int cache_userType;

    public long uUid;//查询的用户ID

    public int isSpecQuery;

    public int userType;

    public String strUid;

    public GetSafetyRealInfoReq()
    {
        this.uUid = 0L;
        this.isSpecQuery = 0;
        this.userType = 0;
        // The string starts empty rather than null, so writeTo emits tag 3 on a default instance.
        this.strUid = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.isSpecQuery = inputStream.read(this.isSpecQuery, 1, false);
        this.userType = inputStream.read(this.userType, 2, false);
        this.strUid = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.isSpecQuery, 1);
        outputStream.write(this.userType, 2);
        // A null string, possible through the four-argument constructor, is skipped, leaving tag 3
        // absent from the output.
        if (this.strUid != null)
            outputStream.write(this.strUid, 3);
    }

    public GetSafetyRealInfoReq(long uUid, int isSpecQuery, int userType, String strUid)
    {
        this.uUid = uUid;
        this.isSpecQuery = isSpecQuery;
        this.userType = userType;
        this.strUid = strUid;
    }
}
