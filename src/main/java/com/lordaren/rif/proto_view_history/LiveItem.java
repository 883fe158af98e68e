/*
 * Describes one entry with nine fields at tags 0 to 8: a user id, a show id, a timestamp, a status
 * flag, two int type codes, a nickname, an avatar URL and a follow flag. writeTo emits them in tag
 * order and skips only the three strings, and only when they are null. readFrom reads the same
 * tags back, passing each primitive field's current value to is.read. CmemUserLabels and
 * LiveHistoryRsp nest lists of this type.
 */
package com.lordaren.rif.proto_view_history;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveItem extends JceStruct
{
    public static int cache_emLiveType;
    public static int cache_emRoomType;

    /**
     * 用户id
     */
    public long lUid = 0;
    
    /**
     * 秀id
     */
    public String strShowId = "";
    
    /**
     * 时间戳
     */
    public long time = 0;
    
    /**
     * 存活状态, true 存活，false 不存活
     */
    public boolean bStatus = true;
    
    /**
     * 直播类型
     */
    public int emLiveType = 0;
    
    /**
     * 房间类型
     */
    public int emRoomType = 0;
    
    /**
     * 昵称/主播名称
     */
    public String strNick = "";
    
    /**
     * 头像/封面海报
     */
    public String strAvatarUrl = "";
    
    /**
     * 关注标识
     */
    public long uFollowFlag = 0;

    public LiveItem()
    {
    }

    /**
     * Takes the nine values in tag order, from lUid at tag 0 through uFollowFlag at tag 8.
     */
    public LiveItem(long lUid, String strShowId, long time, boolean bStatus, int emLiveType, int emRoomType, String strNick, String strAvatarUrl, long uFollowFlag)
    {
        this.lUid = lUid;
        this.strShowId = strShowId;
        this.time = time;
        this.bStatus = bStatus;
        this.emLiveType = emLiveType;
        this.emRoomType = emRoomType;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.uFollowFlag = uFollowFlag;
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(lUid, 0);
        if (null != strShowId)
        {
            os.write(strShowId, 1);
        }
        os.write(time, 2);
        // bStatus is written every time, including the default true, so tag 3 is always present in
        // this method's output.
        os.write(bStatus, 3);
        os.write(emLiveType, 4);
        os.write(emRoomType, 5);
        if (null != strNick)
        {
            os.write(strNick, 6);
        }
        if (null != strAvatarUrl)
        {
            os.write(strAvatarUrl, 7);
        }
        // uFollowFlag is a long and is always written as the last tag, 8.
        os.write(uFollowFlag, 8);
    }

    @Override
    public void readFrom(JceInputStream is)
    {
        this.lUid = is.read(this.lUid, 0, false);

        this.strShowId = is.readString(1, false);

        this.time = is.read(this.time, 2, false);

        // Tags 3, 4 and 5 read a boolean and then two ints, the same types that writeTo emits at
        // those tags.
        this.bStatus = is.read(this.bStatus, 3, false);

        this.emLiveType = is.read(this.emLiveType, 4, false);

        this.emRoomType = is.read(this.emRoomType, 5, false);

        this.strNick = is.readString(6, false);

        this.strAvatarUrl = is.readString(7, false);

        this.uFollowFlag = is.read(this.uFollowFlag, 8, false);
    }

}
