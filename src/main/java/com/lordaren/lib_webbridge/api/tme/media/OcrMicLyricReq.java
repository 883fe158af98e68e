/*
 * Request with one Boolean flag, which may be null as well as true or false.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrMicLyricReq extends CallbackInfo {
    /**
     * 是否展示了
     */
    public Boolean isShow;
}
