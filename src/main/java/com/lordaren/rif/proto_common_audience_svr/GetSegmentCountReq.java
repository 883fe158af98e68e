/*
 * Request holding only a business name, sent as an optional JCE string at tag 0; writeTo skips it
 * when null, so the tag is then absent from the encoded form.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSegmentCountReq extends JceStruct
{
    public String strBusiness = "";

    public GetSegmentCountReq()
    {
    }

    public GetSegmentCountReq(final String strBusiness)
    {
        this.strBusiness = strBusiness;
    }

    @Override
    public void readFrom(final JceInputStream inputStream)
    {
        this.strBusiness = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream)
    {
        if (this.strBusiness != null) {
            outputStream.write(this.strBusiness, 0);
        }
    }
}
