/*
 * Carries a platform int and two id strings as JCE tags 0 to 2. These first three tags and types
 * are the same as in JoinRoomReq and ModifyRoomReq.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RestrictCheckReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public RestrictCheckReq()
    {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // The int is written unconditionally. Each of the two strings is skipped when null, for
        // example after null is passed to the three-argument constructor.
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null)
        {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null)
        {
            jceOutputStream.write(this.strShowId, 2);
        }
    }

    public RestrictCheckReq(int emPlatformId, String strRoomId, String strShowId)
    {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }
}
