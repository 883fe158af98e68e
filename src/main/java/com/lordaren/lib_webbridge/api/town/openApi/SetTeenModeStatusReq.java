package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackInfo;

/**
 * @Description: H5 设置青少年模式开关状态
 */
public class SetTeenModeStatusReq extends CallbackInfo {
    /**
     * 青少年模式开关状态
     */
    public Long bInTeenMode;
}
