/*
 * Result of toggling voice recognition, which adds a message string to BaseResponse.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class EnableVoiceRecognizeRes extends BaseResponse {
    /**
     * 结果msg
     */
    public String msg;
}
