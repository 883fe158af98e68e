/*
 * Holds a request with a user id, a room id, a show id and an audience rank size, encoded as JCE
 * tags 0 to 3 in that order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetEndShowDataReq extends JceStruct
{
    public long lUid;
    public String strRoomId;
    public String strShowId;
    public long uAudienceRankSize;

    public GetEndShowDataReq()
    {
        lUid = 0L;
        // Strings default to empty rather than null, so a request built with no arguments still
        // writes tags 1 and 2.
        strRoomId = "";
        strShowId = "";
        uAudienceRankSize = 0L;
    }

    public GetEndShowDataReq(long lUid, String strRoomId, String strShowId, long uAudienceRankSize)
    {
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uAudienceRankSize = uAudienceRankSize;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        lUid = jceinputstream.read(lUid, 0, false);
        strRoomId = jceinputstream.readString(1, false);
        strShowId = jceinputstream.readString(2, false);
        uAudienceRankSize = jceinputstream.read(uAudienceRankSize, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lUid, 0);
        // A null string, which the field-taking constructor allows, drops its tag from the output.
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 1);
        }
        if(strShowId != null)
        {
            jceoutputstream.write(strShowId, 2);
        }
        jceoutputstream.write(uAudienceRankSize, 3);
    }
}
