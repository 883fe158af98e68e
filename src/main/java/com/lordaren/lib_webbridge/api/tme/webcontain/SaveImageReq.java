/*
 * Request carrying one url string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class SaveImageReq extends CallbackInfo {
    public String url;
}
