/*
 * Request reporting a count, lNum, for one business, room and show, encoded as three optional JCE
 * strings at tags 0 to 2 followed by a long at tag 3.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportAudienceStatisticsReq extends JceStruct
{
    public String strBusiness = "";
    public String strRoomId = "";
    public String strShowId = "";
    public long lNum = 0L;

    public ReportAudienceStatisticsReq()
    {
    }

    public ReportAudienceStatisticsReq(final String strBusiness, final String strRoomId, final String strShowId, final long lNum)
    {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lNum = lNum;
    }

    @Override
    public void readFrom(final JceInputStream inputStream)
    {
        this.strBusiness = inputStream.readString(0, false);
        this.strRoomId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        // lNum is read as a long with its current value as the fallback, so a message without tag
        // 3 leaves it at 0 on a new instance.
        this.lNum = inputStream.read(this.lNum, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream)
    {
        // Strings are written only when non-null, but lNum is always written, so a report of zero
        // is still sent explicitly at tag 3.
        if (this.strBusiness != null) {
            outputStream.write(this.strBusiness, 0);
        }
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 2);
        }
        outputStream.write(this.lNum, 3);
    }
}
