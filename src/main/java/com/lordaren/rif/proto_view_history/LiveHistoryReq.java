/*
 * Carries an int platform id, a user id, a pass-through string and a requested count as tags 0 to
 * 3. writeTo and readFrom use the same tag for each field, so changing one method means changing
 * the other.
 */
package com.lordaren.rif.proto_view_history;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveHistoryReq extends JceStruct
{
    public static int cache_emPlatformId;

    /**
     * 平台id
     */
    public int emPlatformId = 0;
    
    /**
     * 用户id
     */
    public long lUid = 0;
    
    /**
     * 透传字段，默认值为""
     */
    public String strPassBack = "";
    
    /**
     * 请求个数，默认值为0
     */
    public long uSize = 0;

    public LiveHistoryReq()
    {
    }

    public LiveHistoryReq(int emPlatformId, long lUid, String strPassBack, long uSize)
    {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.strPassBack = strPassBack;
        this.uSize = uSize;
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(emPlatformId, 0);
        os.write(lUid, 1);
        // Only strPassBack can be left out, and only when it is null; the int and the two longs
        // are always written.
        if (null != strPassBack)
        {
            os.write(strPassBack, 2);
        }
        os.write(uSize, 3);
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        this.emPlatformId = is.read(this.emPlatformId, 0, false);

        this.lUid = is.read(this.lUid, 1, false);

        this.strPassBack = is.readString(2, false);

        // Passing this.uSize selects the long overload of is.read, which matches the long written
        // at tag 3 in writeTo.
        this.uSize = is.read(this.uSize, 3, false);
    }

}
