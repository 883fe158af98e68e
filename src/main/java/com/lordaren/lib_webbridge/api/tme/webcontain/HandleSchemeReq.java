/*
 * Request carrying one scheme string, which is null if absent.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class HandleSchemeReq extends CallbackInfo {
    public String scheme;
}
