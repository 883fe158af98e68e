/*
 * Vibration request carrying a nullable Long time value.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class VibrateReq extends CallbackInfo {
    public Long time;
}
