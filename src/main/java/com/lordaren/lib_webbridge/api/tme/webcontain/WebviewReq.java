package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

/**
 * Props definition for method webview
 */
public class WebviewReq extends CallbackInfo {

    /**
     * The target address for the webview action, taken as given with no check.
     */
    public String url;

}
