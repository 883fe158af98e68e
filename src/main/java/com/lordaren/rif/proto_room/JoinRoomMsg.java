/*
 * Carries a nested UserInfo struct and two strings, and moves them to and from the tagged JCE
 * stream at tags 0, 1 and 2. readFrom and writeTo must give each field the same tag.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_core_profile.UserInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomMsg extends JceStruct
{
    /**
     * Shared static template passed to the read for tag 0. The result is cast to UserInfo, so this
     * template must stay a UserInfo.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public UserInfo stUserInfo;
    public String strText;
    public String strFeedText;
    public JoinRoomMsg()
    {
        this.stUserInfo = null;
        this.strText = "";
        this.strFeedText = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stUserInfo = (UserInfo) jceInputStream.read(cache_stUserInfo, 0, false);
        this.strText = jceInputStream.readString(1, false);
        this.strFeedText = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // A null field is left out of the stream rather than written, so a reader finds no tag for
        // it.
        if (this.stUserInfo != null)
        {
            jceOutputStream.write(this.stUserInfo, 0);
        }
        if (this.strText != null)
        {
            jceOutputStream.write(this.strText, 1);
        }
        if (this.strFeedText != null)
        {
            jceOutputStream.write(this.strFeedText, 2);
        }
    }

    public JoinRoomMsg(UserInfo stUserInfo, String strText, String strFeedText)
    {
        this.stUserInfo = stUserInfo;
        this.strText = strText;
        this.strFeedText = strFeedText;
    }
}
