/*
 * Result of toggling KTV voice recognition, which adds a message string to BaseResponse.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class EnableVoiceRecognizeInKtvRes extends BaseResponse {
    /**
     * 结果msg
     */
    public String msg;
}
