package com.lordaren.rif.proto_view_history;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One history entry with tags 0 to 8; new fields need fresh tag numbers so existing readers keep
 * working.
 */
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
    public void writeTo(d_2 os)
    {
        os.j(lUid, 0);
        if (null != strShowId)
        {
            os.m(strShowId, 1);
        }
        os.j(time, 2);
        // bStatus defaults to true, so an entry missing tag 3 reads as alive.
        os.q(bStatus, 3);
        // The two enum-like fields are plain ints at tags 4 and 5; their cache_ statics are
        // declared but not used in this class.
        os.i(emLiveType, 4);
        os.i(emRoomType, 5);
        if (null != strNick)
        {
            os.m(strNick, 6);
        }
        if (null != strAvatarUrl)
        {
            os.m(strAvatarUrl, 7);
        }
        os.j(uFollowFlag, 8);
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.lUid = is.f(this.lUid, 0, false);

        this.strShowId = is.y(1, false);

        this.time = is.f(this.time, 2, false);

        this.bStatus = is.j(this.bStatus, 3, false);

        this.emLiveType = is.e(this.emLiveType, 4, false);

        this.emRoomType = is.e(this.emRoomType, 5, false);

        this.strNick = is.y(6, false);

        this.strAvatarUrl = is.y(7, false);

        // uFollowFlag is a long read from tag 8 and keeps 0 when absent.
        this.uFollowFlag = is.f(this.uFollowFlag, 8, false);
    }

}
