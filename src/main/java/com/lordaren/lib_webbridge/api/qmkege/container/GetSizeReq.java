/*
 * Bridge request that identifies the container instance by a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import web.bridge.CallbackInfo;

/**
 * Container - 页面 - 获取容器尺寸
 */
public class GetSizeReq extends CallbackInfo {
    public Long instanceId;
}
