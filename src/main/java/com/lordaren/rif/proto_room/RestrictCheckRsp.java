/*
 * A boolean flag at JCE tag 0 and a string at tag 1, decoded and encoded in that order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RestrictCheckRsp extends JceStruct
{
    public boolean bIsForbidden;
    public String strReason;
    public RestrictCheckRsp()
    {
        // A default instance carries false with an empty string.
        this.bIsForbidden = false;
        this.strReason = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.bIsForbidden = jceInputStream.read(this.bIsForbidden, 0, false);
        this.strReason = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // The flag is always written, as false when unset; the string is written only when
        // non-null.
        jceOutputStream.write(this.bIsForbidden, 0);
        if (this.strReason != null)
        {
            jceOutputStream.write(this.strReason, 1);
        }
    }

    public RestrictCheckRsp(boolean bIsForbidden, String strReason)
    {
        this.bIsForbidden = bIsForbidden;
        this.strReason = strReason;
    }
}
