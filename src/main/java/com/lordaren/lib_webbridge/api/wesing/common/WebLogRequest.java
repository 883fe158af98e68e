package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackInfo;

//web log的请求
public class WebLogRequest extends CallbackInfo{
    /**
     * A boxed Long that stays null when the page omits the key, so readers must handle null.
     */
    public Long level;//见 WebLogLevel
    public String message;
}
