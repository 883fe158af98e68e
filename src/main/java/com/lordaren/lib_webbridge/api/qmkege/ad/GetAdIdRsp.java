/*
 * Reply the proxy passes to AdPlugin's callback, nested under data in the envelope.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * 获取广告id
 * @response
 */
public class GetAdIdRsp extends BaseResponse {

    public String rewardAdid;
    public String shortRewardAdid;
    public String message;
    public Long subcode;

}
