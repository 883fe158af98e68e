/*
 * Request parsed from getAdId JSON args; its inherited callback id routes AdPlugin's reply.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.CallbackInfo;

/** 
 * 获取广告id
 * @request
 */
public class GetAdIdReq extends CallbackInfo {
    public String experimentIds; // AD实验id集合
    public Boolean needPreload; // 是否需要预加载
    public Long isTMESdk;
    public String masADReward;
 }
