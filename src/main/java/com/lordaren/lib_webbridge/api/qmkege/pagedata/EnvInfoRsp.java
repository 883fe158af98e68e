package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BaseResponse;

/**
 * Environment fields returned to the page. Every field is a String, so numeric ids are sent as
 * strings.
 */
public class EnvInfoRsp extends BaseResponse{

    public String roomId; //房间id

    public String showId; //房间showID

    public String albumId;//专辑id

    public String songMid;//歌曲id

    public String songName; //歌名

    public String gameType;//玩法类型

    public String subGameType;//子玩法类型

    public String ugcId; //唱段id

    public String roomType;//房间类型

    public String showType;//房间showtype

    public String anchorId;//主播id

    public String roleType; //身份角色类型

    public String nickName;//nick

    /**
     * Kept as a string, like the other fields.
     */
    public String userLevel;

    public String userRole; //用户身份角色类型

    public String topSourceType; //来源

    public String sourceType;//topSourceType二级来源

    public String ugcUid;//唱段用户id

    public String pageSource;//来源页面

    public String emDisplayType;

    public String ktvFromRoute;

    public String ktvGameId;

}
