/*
 * Request parsed from preloadAd JSON args; it has GetAdIdReq's fields except needPreload.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackInfo;

/**
 * 预加载广告
 * @request
 */
public class PreloadAdReq extends CallbackInfo {
        public String experimentIds; // AD实验id集合
        public Long isTMESdk;
        public String masADReward;
 }
