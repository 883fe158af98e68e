/*
 * Web request carrying profile fields; the numeric fields are boxed Long, so each can hold null.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackInfo;

public class SyncUserInfoReq extends CallbackInfo {
    public String nickName;
    public String avatarUrl;
    public Long gender;
    public String city;
    public String province;
    public String signature;
    public Long birthYear;  //	出生年
    public Long birthMon;   //	出生月
    public Long birthDay; // 	出生日
}
