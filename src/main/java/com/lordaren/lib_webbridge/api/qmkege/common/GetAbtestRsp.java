/*
 * AB test reply; result is a raw HashMap, so its keys and values are untyped.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import java.util.HashMap;

import web.bridge.BaseResponse;

/**
 * 获取AB测试结果
 * @response
 */
public class GetAbtestRsp extends BaseResponse {

    public HashMap result;
}
