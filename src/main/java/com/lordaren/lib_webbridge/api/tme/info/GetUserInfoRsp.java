/*
 * Holds the user profile sent back for getUserInfo; InfoPlugin converts its public fields to JSON
 * and places them under the reply's data key.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.BaseResponse;

public class GetUserInfoRsp extends BaseResponse {
    /**
     * 用户id
     */
    public Long uid;
    /**
     * 国家
     */
    public String country;
    /**
     * 昵称
     */
    public String nickName;
    public String avatar;
    /**
     * 语言
     */
    public String lang;
    /**
     * 城市
     */
    public String city;
    /**
     * 省/直辖市
     */
    public String province;
    /**
     * 性别
     */
    public Long gender;
    /**
     * 年龄
     */
    public Long age;
}
