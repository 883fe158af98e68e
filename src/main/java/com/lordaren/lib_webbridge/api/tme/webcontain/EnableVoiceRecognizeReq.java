/*
 * Switch for voice recognition; the on/off value is sent as a string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class EnableVoiceRecognizeReq extends CallbackInfo {
    /**
     * 开启关闭字段
     */
    public String enable;
}
