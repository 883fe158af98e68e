/*
 * Arguments for load: the page's callback info plus the url to preload.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

import web.bridge.CallbackInfo;

public class PreloadReq extends CallbackInfo {
    public String url;
}
