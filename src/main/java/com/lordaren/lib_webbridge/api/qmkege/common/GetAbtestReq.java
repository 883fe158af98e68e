/*
 * Request for the AB test action; moduleId is its only own field.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

/**
 * 获取AB测试结果
 * @request
 */
public class GetAbtestReq extends CallbackInfo {
    public String moduleId;
}
