/*
 * One entry made of a long id, four strings and an int type, encoded and decoded as JCE tags 0 to
 * 5. The long and the int are always written, and each string only when non-null. readFrom walks
 * the same tags in the same order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OnlineUserItem extends JceStruct
{
    public long lAnchorId;
    public String strRoomId;
    public String strShowId;
    public String strAvatarUrl;
    public String strNickName;
    public static int cache_emRoomType;
    public int emRoomType;
    /**
     * The strings start as empty strings, so a default instance writes all six tags.
     */
    public OnlineUserItem()
    {
        this.lAnchorId = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.strAvatarUrl = "";
        this.strNickName = "";
        this.emRoomType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strAvatarUrl = jceInputStream.readString(3, false);
        this.strNickName = jceInputStream.readString(4, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Written without a null check because it is a primitive; 0 goes out when unset.
        jceOutputStream.write(this.lAnchorId, 0);
        if (this.strRoomId != null)
        {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null)
        {
            jceOutputStream.write(this.strShowId, 2);
        }
        if (this.strAvatarUrl != null)
        {
            jceOutputStream.write(this.strAvatarUrl, 3);
        }
        if (this.strNickName != null)
        {
            jceOutputStream.write(this.strNickName, 4);
        }
        // Tag 5 is the highest in use; both methods must agree on any tag added after it.
        jceOutputStream.write(this.emRoomType, 5);
    }

    public OnlineUserItem(long lAnchorId, String strRoomId, String strShowId, String strAvatarUrl, String strNickName, int emRoomType)
    {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strAvatarUrl = strAvatarUrl;
        this.strNickName = strNickName;
        this.emRoomType = emRoomType;
    }
}
