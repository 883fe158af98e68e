/*
 * Log request whose data field is typed Object, so any payload shape fits.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackInfo;

public class WriteLogReq extends CallbackInfo {
    public Object data;
}
