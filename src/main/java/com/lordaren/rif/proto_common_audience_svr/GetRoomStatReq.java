/*
 * Request naming a business, room and show for a statistics lookup, serialised as three optional
 * JCE strings at tags 0 to 2 in the same order in readFrom and writeTo.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomStatReq extends JceStruct
{
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";

    public GetRoomStatReq()
    {
    }

    public GetRoomStatReq(String strBusiness, String strRoomId, String strShowId)
    {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each field is read as a non-required string, and writeTo must keep these tag numbers or
        // the peer decodes values into the wrong fields.
        this.strBusiness = inputStream.readString(0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null field is skipped rather than written, so its tag is simply absent from the
        // encoded message.
        if (this.strBusiness != null) {
            outputStream.write(this.strBusiness, 0);
        }
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 2);
        }
    }
}
