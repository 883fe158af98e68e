/*
 * Fields of a sendGift request as read from the page's JSON by TmeCommonPlugin and handed to the
 * common proxy unchanged. Numbers are boxed Long and text is String, so any field can be null and
 * must be checked before unboxing. sendFrom is a Long while the SendFrom constants are int, so
 * comparing them needs a conversion.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.CallbackInfo;

public class SendGiftReq extends CallbackInfo {
    /**
     * Inherits the callback field from CallbackInfo; TmeCommonPlugin uses that field to route
     * every reply for this request.
     */
    public Long type;
    /**
     * 礼物id
     */
    public Long giftId;
    /**
     * 礼物数量
     */
    public Long count;
    /**
     * 接收者
     */
    public Long toUid;
    /**
     * 接收者昵称
     */
    public String toUserNick;
    /**
     * 赠送来源
     */
    public Long sendFrom;
    /**
     * 歌曲id
     */
    public String songId;
    /**
     * 房间id
     */
    public String roomId;
    public String showId;
    /**
     * 房间大类型
     */
    public Long jceRoomType;
    /**
     * Kept as a String here, while SendGiftRsp returns its passback as an Object.
     */
    public String passback;
    /**
     * 是否合并
     */
    public Long merge;
    public String score;
    public String sAuthGroup;
    /**
     * ugc_id
     */
    public String ugcId;
    /**
     * ugc_mask
     */
    public String ugcMask;
    /**
     * ugc_mask_ext
     */
    public String ugcMaskExt;
    /**
     * 主播id
     */
    public String anchorId;
    public Long partyId;

    public Long prizeNum;

    public Long isReward;
    public Long anonymousState;

    /**
     * 是否免费礼物
     */
    public Long isFree;

    public Long flashType;

    public Long resourceId;

    /**
     * 送礼接收者角色
     */
    public Long receiverRole;

    /**
     * 送礼接收者昵称颜色
     */
    public String receiverColor;

    public String ugcBest30;

    /**
     * 当前麦位ID
     */
    public Long micId;

    public String payalbum;

    public String giftLogo;

    public String giftName;

    public Long price;

    public String songName;

    public String kbTopSource;

    public String kbActSource;
}
