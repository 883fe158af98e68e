/*
 * Reply for showAd; its boxed flags stay null unless the proxy sets them.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * 播放广告
 * @response
 */
public class ShowAdRsp extends BaseResponse {

    public Boolean isShowRewardVC;
    public Boolean isClickLandingH5;
    public Boolean isReward;
    public String message;
    public Long subcode;

}
