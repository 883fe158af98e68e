/*
 * Request record of an int and two strings under wire tags 0 to 2. writeTo serializes them and
 * readFrom decodes them with the same tags.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IntercommunicateCheckBillReq extends JceStruct {
    public int iAppId;

    public String strConsumeId;

    public String strPayTime;

    public IntercommunicateCheckBillReq()
    {
        // Strings default to empty, so a default instance writes all three tags.
        this.iAppId = 0;
        this.strConsumeId = "";
        this.strPayTime = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.iAppId = inputStream.read(this.iAppId, 0, false);
        this.strConsumeId = inputStream.readString(1, false);
        this.strPayTime = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iAppId, 0);
        // A null string skips its tag. For example, a null pay time yields only tags 0 and 1.
        if (this.strConsumeId != null)
            outputStream.write(this.strConsumeId, 1);
        if (this.strPayTime != null)
            outputStream.write(this.strPayTime, 2);
    }

    public IntercommunicateCheckBillReq(int iAppId, String strConsumeId, String strPayTime)
    {
        this.iAppId = iAppId;
        this.strConsumeId = strConsumeId;
        this.strPayTime = strPayTime;
    }
}
