/*
 * Callback-carrying request holding a single Long position, null until assigned.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrMicSeekPositionReq extends CallbackInfo {
    /**
     * 进度条位置
     */
    public Long position;
}
