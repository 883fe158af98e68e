/*
 * Wraps a single int status, emStat, which is written to and read from tag 0.
 */
package com.lordaren.rif.proto_user_group_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IsUserBelongToGroupRsp extends JceStruct
{
    /**
            判断用户是否存在群
     */
    public int emStat = 0;

    public IsUserBelongToGroupRsp()
    {
    }

    public IsUserBelongToGroupRsp(int emStat)
    {
        this.emStat = emStat;
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(emStat, 0);
    }

    public static int cache_emStat;

    @Override
    public void readFrom(JceInputStream is)
    {
        // The current emStat, 0 on a new instance, is handed to is.read along with tag 0.
        this.emStat = is.read(this.emStat, 0, false);
    }

}
