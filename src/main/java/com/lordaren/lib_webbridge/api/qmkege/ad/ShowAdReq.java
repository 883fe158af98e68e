/*
 * Request parsed from showAd JSON args; passThroughMap is typed Object, so its nested JSON keeps
 * an untyped shape.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackInfo;

/**
 * 播放广告
 * @request
 */
public class ShowAdReq extends CallbackInfo {
    public String experimentIds; // ad实验id集合
    public Boolean notifyWhenClose;
    public Long isTMESdk;
    public Object passThroughMap; // 透传信息
    public String oneMoreAdTips;
    public String rewardAdid;
    public String masADReward;
 }
