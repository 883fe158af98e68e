/*
 * Stores a CommUserInfo snapshot at tag 0 together with a long refresh timestamp at tag 1. The
 * snapshot is decoded through a static sample, and it is omitted on write when it is null.
 */
package com.lordaren.rif.proto_profile_extra;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_profile.CommUserInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfoCache extends JceStruct
{
    public CommUserInfo stSnapshot = null;
    public long lLastRefreshTs = 0L;

    public UserInfoCache()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The cast back to CommUserInfo follows the struct type given by the sample.
        stSnapshot = (CommUserInfo)jceinputstream.read(cache_stSnapshot, 0, false);
        lLastRefreshTs = jceinputstream.read(lLastRefreshTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(stSnapshot != null)
            jceoutputstream.write(stSnapshot, 0);
        jceoutputstream.write(lLastRefreshTs, 1);
    }

    public UserInfoCache(CommUserInfo stSnapshot, long lLastRefreshTs)
    {
        this.stSnapshot = stSnapshot;
        this.lLastRefreshTs = lLastRefreshTs;
    }

    /**
     * Static blocks and field initializers run in textual order. The field declared below has no
     * initializer, so the object assigned here is not replaced afterwards.
     */
    static 
    {
        cache_stSnapshot = new CommUserInfo();
    }

    public static CommUserInfo cache_stSnapshot;
}
