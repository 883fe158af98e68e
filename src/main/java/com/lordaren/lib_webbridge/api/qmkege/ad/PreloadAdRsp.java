/*
 * Reply for preloadAd, which AdPlugin serializes into the envelope's data part.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * 预加载广告
 * @response
 */
public class PreloadAdRsp extends BaseResponse {

    public Boolean preLoadRewardSuccess;
    public String message;
    public Long subcode;
    }
