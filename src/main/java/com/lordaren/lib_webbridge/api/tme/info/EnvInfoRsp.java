/*
 * Carries the current page environment that InfoPlugin returns for getCurrentEnvInfo. It is a
 * BaseResponse whose public fields are serialized to JSON and nested under the reply's data key.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.BaseResponse;

public class EnvInfoRsp extends BaseResponse {
    public String anchorId;
    public String albumId;
    public String pageSource;
    public String roomId;
    public String roomType;
    public String ugcId;
    public String ktvGameId;
    public String userRole;
    public String roleType;
    public String gameType;
    public String subGameType;
    public String userLevel;
    public String nickName;
    public String ktvFromRoute;
    public String sourceType;
    public String showType;
    public String showId;
    /**
     * This is the only numeric field; every other value is a string, and any field left unset
     * stays null.
     */
    public Long gameId;
    public String ugcUid;
    public String songMid;
    public String songName;
    public String emDisplayType;
}
