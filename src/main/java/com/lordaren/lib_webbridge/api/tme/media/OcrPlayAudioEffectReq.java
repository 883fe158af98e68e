/*
 * Request body for doActionOcrPlayAudioEffect, carrying one effect type as a boxed Long.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackInfo;

public class OcrPlayAudioEffectReq extends CallbackInfo {

    /**
     * 音效类型
     */
    public Long audioEffectType;


}
