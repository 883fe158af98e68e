/*
 * Holds a request with a platform id and a user id, encoded as JCE tags 0 and 1.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFollowOnlineListReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    public long lUid;

    public GetFollowOnlineListReq()
    {
        emPlatformId = 0;
        lUid = 0L;
    }

    public GetFollowOnlineListReq(int emPlatformId, long lUid)
    {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The current values are passed as fallbacks, so a missing tag keeps the default of 0.
        emPlatformId = jceinputstream.read(emPlatformId, 0, false);
        lUid = jceinputstream.read(lUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Both fields are primitives, so both tags are written on every call.
        jceoutputstream.write(emPlatformId, 0);
        jceoutputstream.write(lUid, 1);
    }
}
