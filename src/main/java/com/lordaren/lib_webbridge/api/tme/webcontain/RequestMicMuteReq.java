/*
 * Request with a single mute value typed as a string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class RequestMicMuteReq extends CallbackInfo {
    public String mute;
}
