package com.lordaren.rif.proto_user_info_template;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Tags 0 and 1 hold strings and tag 2 the long lUin; reader and writer must keep these tags
 * matched.
 */
public final class UserInfo extends JceStruct
{
    /**
     * 头像地址
     */
    public String strHeadUrl = "";
    
    /**
     * 昵称
     */
    public String strNick = "";
    
    /**
     * uin
     */
    public long lUin = 0;

    public UserInfo()
    {
    }

    public UserInfo(String strHeadUrl, String strNick, long lUin)
    {
        this.strHeadUrl = strHeadUrl;
        this.strNick = strNick;
        this.lUin = lUin;
    }

    @Override
    public void writeTo(d_2 os)
    {
        if (null != strHeadUrl)
        {
            os.m(strHeadUrl, 0);
        }
        if (null != strNick)
        {
            os.m(strNick, 1);
        }
        // The long is always written, even when it is 0.
        os.j(lUin, 2);
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.strHeadUrl = is.y(0, false);

        this.strNick = is.y(1, false);

        // An absent tag 2 leaves lUin at its current value.
        this.lUin = is.f(this.lUin, 2, false);
    }

}
