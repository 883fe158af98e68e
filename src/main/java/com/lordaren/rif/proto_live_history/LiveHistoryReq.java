/*
 * Request carrying a platform id, a uid and a pass-back string under tags 0 to 2. readFrom and
 * writeTo keep the same tag order.
 */
package com.lordaren.rif.proto_live_history;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveHistoryReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId = 0;    //开播平台id
    public long lUid = 0L;    //主播id
    public String strPassBack = "";

    public LiveHistoryReq()
    {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The int and long reads pass their current value as the fallback for an absent tag; the
        // string read takes none.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.strPassBack = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.lUid, 1);
        // Only strPassBack can be left out of the output, and only when it is null; the int and
        // long are always written.
        if (null != this.strPassBack) {
            jceOutputStream.write(this.strPassBack, 2);
        }
    }

    public LiveHistoryReq(int emPlatformId, long lUid, String strPassBack)
    {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.strPassBack = strPassBack;
    }
}
