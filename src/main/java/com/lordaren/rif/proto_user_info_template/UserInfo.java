/*
 * Bundles a head-image URL, a nickname and a numeric uin. writeTo serializes them as tags 0, 1 and
 * 2 in that order, and readFrom restores them from the same tags.
 */
package com.lordaren.rif.proto_user_info_template;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void writeTo(JceOutputStream os)
    {
        // Each of the two strings is skipped when null, while lUin at tag 2 is always written, 0
        // included.
        if (null != strHeadUrl)
        {
            os.write(strHeadUrl, 0);
        }
        if (null != strNick)
        {
            os.write(strNick, 1);
        }
        os.write(lUin, 2);
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        // The tags here must match writeTo: 0 for the URL, 1 for the nickname and 2 for the uin.
        this.strHeadUrl = is.readString(0, false);

        this.strNick = is.readString(1, false);

        this.lUin = is.read(this.lUin, 2, false);
    }

}
