/*
 * An int count at JCE tag 0 and a string at tag 1, read and written in that order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecRoomExtra extends JceStruct
{
    public int uAudienceNum;
    public String strCornerUrl;
    public RecRoomExtra()
    {
        this.uAudienceNum = 0;
        this.strCornerUrl = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The count's current value is passed into the read, and the returned value replaces it.
        this.uAudienceNum = jceInputStream.read(this.uAudienceNum, 0, false);
        this.strCornerUrl = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // The int is always written. The string is written only when non-null, which the
        // two-argument constructor allows.
        jceOutputStream.write(this.uAudienceNum, 0);
        if (this.strCornerUrl != null)
        {
            jceOutputStream.write(this.strCornerUrl, 1);
        }
    }

    public RecRoomExtra(int uAudienceNum, String strCornerUrl)
    {
        this.uAudienceNum = uAudienceNum;
        this.strCornerUrl = strCornerUrl;
    }
}
