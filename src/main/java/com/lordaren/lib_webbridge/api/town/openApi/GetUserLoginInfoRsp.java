/*
 * Login info reply with openid, key, uid, expiry and an app review flag; every field is nullable.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.BaseResponse;

/*
获取用户登录信息应答结构体
*/
public class GetUserLoginInfoRsp extends BaseResponse {
    public String strOpenid;
    public String strKey;
    public Long lUid;
    public Long uiExpireTime;
    public Boolean bAppReview;
  
}
